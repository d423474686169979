/*
 * Shows a travel-package order from the "order" extra and starts its payment. initViewsAndEvents
 * creates the HTTP helper and fills a list with the ticket types that have a positive count,
 * summing their cost into the order total. The discount tap asks the package voucher endpoint. The
 * pay tap follows payType: 0 posts the order to the server (Alipay), and 1 passes it to
 * WeChatPayRequester.payTravelOrder. payType and the two check boxes are kept in step by the two
 * layout taps.
 */
package com.caldedex.dingba.ui.activity.book;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.OrderInfoObject;
import com.caldedex.dingba.entity.TravelTypeObject;
import com.caldedex.dingba.alipay.OrderPayer;
import com.caldedex.dingba.ui.adapter.TravelTypeListAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingba.wepay.WeChatPayRequester;
import com.caldedex.dingbalib.widgets.NoScrollListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayTravelDetailActivity extends BaseActivity implements BaseUIView {
    /**
     * Null when the "order" extra is absent; the discount and pay handlers return early in that
     * case.
     */
    OrderInfoObject orderInfo;
    @Bind(R.id.title_txt)
    protected TextView titleText ;
    @Bind(R.id.txt_discount)
    protected TextView discountText;
    @Bind(R.id.layout_weixin)
    protected LinearLayout wchatLayout;
    @Bind(R.id.layout_alipay)
    protected LinearLayout alipayLayout;
    @Bind(R.id.check_weixin)
    protected CheckBox wchatCheck;
    @Bind(R.id.check_alipay)
    protected CheckBox alipayCheck;

    @Bind(R.id.btn_pay)
    protected Button payBtn;

    @Bind(R.id.ticket_type_scroll)
    protected NoScrollListView mTicketList;

    private TravelTypeListAdapter ticketAdapter;

    private  HttpRequestManager requestHelper;
    private  WeChatPayRequester paymentHelper;

    OrderPayer orderPayer;
    /**
     * 1 means WeChat and 0 means Alipay, with WeChat chosen until the Alipay layout is tapped.
     */
    private  int payType = 1;

    // 绑定数据
    private void bindTravelList(){
        // The adapter is attached even when the travel array is null, so the list is simply empty
        // in that case.
        this.ticketAdapter = new TravelTypeListAdapter();
        this.mTicketList.setAdapter(this.ticketAdapter);
        ArrayList<TravelTypeObject> travelTypeObjects = orderInfo.getTravelArray();
        if(travelTypeObjects!=null){
            ArrayList<TravelTypeObject> filterTravelTypeObjects=new ArrayList<>();
            float total=0;
            // Only types with a count above zero are summed and shown. Example: counts 2 at price
            // 35.5 and 0 at price 80 give a total of 71.0 with one row.
            for (int i = 0; i < travelTypeObjects.size(); i++) {
                TravelTypeObject obj=travelTypeObjects.get(i);
                if(obj.getNumber()>0){
                    total+=obj.getNumber()*Float.valueOf(obj.getPrice());
                    filterTravelTypeObjects.add(obj);
                }

            }
            this.ticketAdapter.setArrayList(filterTravelTypeObjects);
            this.ticketAdapter.notifyDataSetChanged();
            orderInfo.setTotal(total);
            // The button shows getTravelTotalPrice, read after setTotal has stored the sum.
            this.payBtn.setText("确认支付 "+orderInfo.getTravelTotalPrice()+" 元");
        }
    }

    // 线路打折
    private void requestTravelPrice(){
        // Only the token and package id are sent; the reply goes to PayTravelDiscountCallback.
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("token", DingbaApplication.getInstance().getToken());
            jsonParam.put("pId", orderInfo.getTravelId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestHelper.sendRequest(ApiEndpoints.packageVoucherPath,jsonParam,new PayTravelDiscountCallback(this));
    }

    // 请求线路订单API
    private void submitTravelOrder(){
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("token", DingbaApplication.getInstance().getToken());
            jsonParam.put("pId", orderInfo.getTravelId());
            jsonParam.put("date", orderInfo.getStartTime());
            jsonParam.put("mobile", orderInfo.getMobile());
            jsonParam.put("fullName",orderInfo.getIndentityName());
            jsonParam.put("idCard",orderInfo.getIndentityCard());

            JSONArray pricesArray = new JSONArray();
            // Every travel type is sent, including those with a count of 0, while the screen lists
            // only those above zero.
            for (int i = 0; i < orderInfo.getTravelArray().size(); i++) {
                JSONObject priceObj = new JSONObject();
                TravelTypeObject travelTypeObject = orderInfo.getTravelArray().get(i);
                priceObj.put("priceId",travelTypeObject.getPriceId());
                priceObj.put("num",travelTypeObject.getNumber());
                pricesArray.put(priceObj);
            }

            jsonParam.put("prices",pricesArray);
            // The discount is whatever orderInfo holds when the tap happens.
            jsonParam.put("discount",orderInfo.getDiscount());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestHelper.sendRequest(ApiEndpoints.packageOrderPath,jsonParam,new PayTravelOrderCallback(this));
    }


    /**
     * The "order" extra is optional. Without it nothing is bound, requestHelper stays null and the
     * discount and pay taps do nothing.
     */
    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle.containsKey("order")){
            orderInfo = bundle.getParcelable("order");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_travel_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        this.titleText.setText("支付详情");
        if(orderInfo!=null){
            requestHelper=new HttpRequestManager();
            bindTravelList();
        }
    }

    // click
    @OnClick(R.id.back_imgbtn)
    protected void onBackClickListener(){
        finish();
    }

    @OnClick(R.id.layout_discount)
    protected void onDiscountClick(){
        if(orderInfo==null) return;
        showDialogLoading("",true);
        requestTravelPrice();
    }

    @OnClick(R.id.layout_weixin)
    protected void onWchatClick(){
        this.payType=1;
        this.wchatCheck.setChecked(true);
        this.alipayCheck.setChecked(false);
    }

    @OnClick(R.id.layout_alipay)
    protected void onAlipayClick(){
        this.payType=0;
        this.wchatCheck.setChecked(false);
        this.alipayCheck.setChecked(true);
    }

    @OnClick(R.id.btn_pay)
    protected void onPayBtnClick(){
        if(orderInfo==null) return;
        // The loading dialog is shown before either payment path starts.
        showDialogLoading("",false);
        if(payType==0){//alipay
            submitTravelOrder();
        }else if(payType==1){// wechat
            paymentHelper=new WeChatPayRequester(this,new PayTravelWechatCallback(this));
            paymentHelper.payTravelOrder(orderInfo);
        }
        // Disabled once a payment path starts, so further taps cannot submit the same order twice.
        this.payBtn.setEnabled(false);
    }

}
