/*
 * Shows a seat-ticket order received in the "order" extra and starts payment for it.
 * getBundleExtras reads the order. initViewsAndEvents fixes the order's return flag and product
 * title, creates the HTTP helper and fills the labels. A tap on the discount area posts a voucher
 * request. Taps on the two payment layouts set payType and the check boxes. The pay tap either
 * posts the order to the server (Alipay, payType 0) or hands it to WeChatPayRequester (payType 1).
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
import com.caldedex.dingba.alipay.OrderPayer;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingba.wepay.WeChatPayRequester;
import com.caldedex.dingbalib.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayDetailActivity extends BaseActivity implements BaseUIView {
    /**
     * Null until getBundleExtras finds an "order" extra; the discount and pay handlers check it
     * before use.
     */
    OrderInfoObject orderInfo;
    @Bind(R.id.title_txt)
    protected TextView titleText ;
    @Bind(R.id.txt_start_station)
    protected TextView startStationText;
    @Bind(R.id.txt_end_station)
    protected TextView endStationText;
    @Bind(R.id.txt_type)
    protected TextView ticketTypeText;
    @Bind(R.id.txt_ticket_time)
    protected TextView ticketTimeText;
    @Bind(R.id.txt_total)
    protected TextView totalText;
    @Bind(R.id.txt_set_out_time)
    protected TextView setOutTimeText;
    @Bind(R.id.txt_number)
    protected TextView memberText;
    @Bind(R.id.txt_discount)
    protected TextView discountText;
    @Bind(R.id.layout_discount)
    protected LinearLayout discountLayout;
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

    /**
     * Created only in initViewsAndEvents when an order exists, so every request method here relies
     * on that having run.
     */
    private  HttpRequestManager requestHelper;
    /**
     * Replaced by a new requester on each WeChat pay tap.
     */
    private  WeChatPayRequester paymentHelper;

    OrderPayer orderPayer;
    /**
     * 1 selects WeChat and 0 selects Alipay. It starts at 1, so a pay tap before any method tap
     * takes the WeChat path.
     */
    private  int payType = 1;

    /**
     * Ticket type here depends only on whether the return time is empty, while prepareProductTitle
     * looks at the seat lists first. Departure time and ticket time both show getStartTime.
     */
    private void bindOrderInfo(){
        this.startStationText.setText(orderInfo.getDidName());
        this.endStationText.setText(orderInfo.getaName());
        if(CommonUtils.isEmpty(orderInfo.getRtime())){
            this.ticketTypeText.setText("单程票");
        }else{
            this.ticketTypeText.setText("双程票");
        }
        this.ticketTimeText.setText(orderInfo.getStartTime());
        float totalPrice=orderInfo.getSeatTotalPrice();
        // The float is printed directly, so a total of 56 shows as "56.0", and the button reads
        // "确认支付 56.0 元".
        this.totalText.setText(""+totalPrice);
        this.setOutTimeText.setText(orderInfo.getStartTime());
        this.memberText.setText(String.valueOf(orderInfo.getMember()));
        this.payBtn.setText("确认支付 "+totalPrice+" 元");
    }

    /**
     * Posts the route, times and passenger count to the voucher endpoint. The reply is handled by
     * PayDetailDiscountCallback.
     */
    private void requestDiscount(){
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("token", DingbaApplication.getInstance().getToken());
            jsonParam.put("dId", orderInfo.getdId());
            jsonParam.put("aId",orderInfo.getaId());
            jsonParam.put("time",orderInfo.getStartTime());
            // org.json drops a key whose value is null, so a one-way order with a null return time
            // sends no "returnTime".
            jsonParam.put("returnTime",orderInfo.getRtime());
            jsonParam.put("num",orderInfo.getMember());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestHelper.sendRequest(ApiEndpoints.shiftVoucherPath,jsonParam,new PayDetailDiscountCallback(this));
    }
    /**
     * Seat lists win over the return time. Example: go seats set and return seats null gives a
     * one-way ticket even if a return time is present. With no go seats, a non-empty return time
     * gives a round trip. The result is stored on orderInfo as, for example, "单程票(A-->B)".
     */
    private void prepareProductTitle(){
        String title;
        if(this.orderInfo.getGoSeats()!=null){
            if(this.orderInfo.getReturnSeats()==null){//单程
                title="单程票";
                this.orderInfo.setReturn(false);
            }else{//双程
                title="双程票";
                this.orderInfo.setReturn(true);
            }
        }else{
            if(!CommonUtils.isEmpty(this.orderInfo.getRtime())){//双程
                orderInfo.setReturn(true);
                title="双程票";
            }else{//单程
                orderInfo.setReturn(false);
                title="单程票";
            }
        }

        orderInfo.setProductTitle(title +
                "(" + orderInfo.getDidName() +
                "-->" + orderInfo.getaName() + ")");
    }
    /**
     * Sends the full order, including passengers, go and back seat arrays and the current
     * discount, to the order endpoint. It is reached only from the Alipay branch of the pay tap.
     */
    private void submitOrder(){
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("token", DingbaApplication.getInstance().getToken());
            jsonParam.put("mobile", orderInfo.getMobile());
            jsonParam.put("discount", orderInfo.getDiscount());
            jsonParam.put("dob", orderInfo.getBirthday());
            jsonParam.put("time", orderInfo.getStartTime());
            jsonParam.put("passengers", orderInfo.getuIds());
            jsonParam.put("fullName",orderInfo.getIndentityName());
            jsonParam.put("dId", orderInfo.getdId());
            jsonParam.put("aId",orderInfo.getaId());
            jsonParam.put("returnTime",orderInfo.getRtime());
            jsonParam.put("go", orderInfo.getGoSeatArray());
            jsonParam.put("back",orderInfo.getReturnArray());
            jsonParam.put("num",orderInfo.getMember());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestHelper.sendRequest(ApiEndpoints.shiftOrderPath,jsonParam,new PayDetailOrderCallback(this));
    }


    /**
     * The "order" extra is optional. Without it orderInfo stays null, initViewsAndEvents skips
     * all binding and the discount and pay taps do nothing.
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
        return R.layout.activity_pay_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        this.titleText.setText("支付详情");
        // requestHelper is created only here, so the discount and pay taps need an order.
        if(orderInfo!=null){
            // This runs before bindOrderInfo and before any pay tap, so the return flag and
            // product title are on orderInfo when it is handed to WeChatPayRequester.
            prepareProductTitle();
            requestHelper=new HttpRequestManager();
            bindOrderInfo();
        }
    }

    // click
    @OnClick(R.id.back_imgbtn)
    protected void onBackClickListener(){
        finish();
    }

    @OnClick(R.id.layout_discount)
    protected void onDiscountClick(){
        // isFastDoubleClick stops a quick second tap from posting a second voucher request.
        if(orderInfo!=null && !CommonUtils.isFastDoubleClick()){
            showDialogLoading("",false);
            requestDiscount();
        }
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
        showDialogLoading("",false);
        if(payType==0){//alipay
            submitOrder();
        }else if(payType==1){// wechat
            paymentHelper=new WeChatPayRequester(this,new PayDetailWechatCallback(this));
            paymentHelper.payOrder(orderInfo);
        }
        // Disabled after either branch starts, so later taps on this screen cannot start a second
        // payment.
        this.payBtn.setEnabled(false);
    }
}
