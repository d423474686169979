/*
 * Starts WeChat prepay requests for two kinds of order, a bus ticket order and a tour order. The
 * constructor creates and registers a WeChat API handle and keeps the caller's PayCallback. Each
 * pay method copies the session token and fields of an OrderInfoObject into a JSON body and posts
 * it to its own prepay endpoint. The server's reply goes to a callback object built around this
 * requester, so the callback can reach the package-visible wxApi and callback fields.
 */
package com.caldedex.dingba.wepay;

import android.content.Context;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.alipay.PayCallback;
import com.caldedex.dingba.entity.OrderInfoObject;
import com.caldedex.dingba.entity.TravelTypeObject;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeChatPayRequester {
    private Context context;
    private HttpRequestManager apiClient = new HttpRequestManager();
    IWXAPI wxApi;
    PayCallback callback;

    public WeChatPayRequester(Context context,PayCallback callback){
        this.context=context;
        // The handle is created and registered here, so it is ready before either pay method runs.
        wxApi= WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID",false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        this.callback=callback;
    }

    public void payOrder(OrderInfoObject orderInfo){
        JSONObject param = new JSONObject();
        try {
            // A JSONException from any put skips the fields after it, but the catch falls through
            // and the request is still sent with whatever was already filled in.
            param.put("token",DingbaApplication.getInstance().getToken());
            param.put("mobile",orderInfo.getMobile());
            param.put("discount",orderInfo.getDiscount());
            param.put("dob", orderInfo.getBirthday());
            param.put("time",orderInfo.getStartTime());
            param.put("passengers",orderInfo.getuIds());
            param.put("fullName",orderInfo.getIndentityName());
            param.put("dId",orderInfo.getdId());
            param.put("aId",orderInfo.getaId());
            String rtime = orderInfo.getRtime();
            // When CommonUtils.isEmpty reports the return time empty, an empty string is sent in
            // its place; otherwise the value passes through unchanged.
            param.put("returnTime",CommonUtils.isEmpty(rtime)?"":rtime);
            param.put("go",orderInfo.getGoSeatArray());
            param.put("back",orderInfo.getReturnArray());
            param.put("num",orderInfo.getMember());
            param.put("price",orderInfo.getSeatTotalPrice());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply to the bus prepay request is handled by PayOrderCallback, which receives this
        // requester.
        apiClient.sendRequest(ApiEndpoints.wechatPrepayBusPath,param,new PayOrderCallback(this));
    }

    public void payTravelOrder(OrderInfoObject orderInfo){
        JSONObject param = new JSONObject();
        try {
            param.put("token", DingbaApplication.getInstance().getToken());
            param.put("pId", orderInfo.getTravelId());
            param.put("date", orderInfo.getStartTime());
            param.put("mobile", orderInfo.getMobile());
            param.put("fullName", orderInfo.getIndentityName());
            param.put("idCard", orderInfo.getIndentityCard());
            // Each travel type becomes one object holding priceId and num, so an order with two
            // travel types sends a two-element prices array.
            JSONArray array = new JSONArray();
            for(int i=0;i<orderInfo.getTravelArray().size();i++){
                JSONObject tmp = new JSONObject();
                TravelTypeObject tourObj = orderInfo.getTravelArray().get(i);
                tmp.put("priceId",tourObj.getPriceId());
                tmp.put("num",tourObj.getNumber());
                array.put(tmp);
            }
            param.put("prices", array);
            param.put("discount", orderInfo.getDiscount());
            param.put("price", orderInfo.getTravelTotalPrice());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply to the tour prepay request is handled by TravelPayCallback, which receives
        // this requester.
        apiClient.sendRequest(ApiEndpoints.wechatPrepayTourPath, param, new TravelPayCallback(this));
    }

}
