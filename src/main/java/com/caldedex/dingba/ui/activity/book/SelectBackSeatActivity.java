/*
 * Lets the user pick return-trip seats for an order whose outbound seats are already chosen.
 * getBundleExtras reads the order under "data" and the sold seat ids under "seats".
 * initViewsAndEvents builds 13 seats, marks the sold ones and hands them to the seat adapter.
 * selectReturnSeat asks the server for one seat's return price, and updatePriceText sums outbound
 * prices plus the selected return seats. The buy tap requires as many return seats as outbound
 * seats, then forwards the order under "data" to JourneyInfoActivity.
 */
package com.caldedex.dingba.ui.activity.book;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.OrderInfoObject;
import com.caldedex.dingba.entity.SeatObject;
import com.caldedex.dingba.ui.adapter.SeatAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingba.utils.SeatFactory;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返程订票的时候参数:去程订单 OrderInfoObject
 */
public class SelectBackSeatActivity extends BaseActivity implements BaseUIView {
    @Bind(R.id.title_txt)
    protected TextView titleText;
    @Bind(R.id.recycler_view)
    protected RecyclerView seatView;
    @Bind(R.id.txt_total_price)
    protected TextView mPriceText;

    private OrderInfoObject orderInfo;
    /**
     * Created in initViewsAndEvents and read by updatePriceText and onBuyTicket for the current
     * selection.
     */
    private SeatAdapter seatAdapter;

    /**
     * Created only when an order exists, so selectReturnSeat needs an order.
     */
    private HttpRequestManager requestHelper;

    // 存放来自上一个页面ids
    private ArrayList<Integer> soldSeatIds=null;

    /**
     * Needs an order with a non-null go seat list. Example: two go seats at 45 and one selected
     * return seat at 40 give "总价:130.0元".
     */
    final void updatePriceText() {
        ArrayList<SeatObject> goSeatObjects= orderInfo.getGoSeats();
        ArrayList<SeatObject> selectectSeatObjects = seatAdapter.getSelectedSeats();
        float price = 0;
        for (int i=0;i<goSeatObjects.size();i++){
            SeatObject seatObject=goSeatObjects.get(i);
            price+= seatObject.getPrice();
        }

        for (int i = 0; i < selectectSeatObjects.size(); i++) {
            SeatObject seatObject = selectectSeatObjects.get(i);
            price += seatObject.getPrice();
        }

        mPriceText.setText("总价:" + price + "元");
    }

    void selectReturnSeat(SeatObject seatObject){
        // The dialog is shown before the request is built, and the seat object is passed to
        // SelectBackSeatPriceCallback along with the request.
        showDialogLoading("",true);
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("token", DingbaApplication.getInstance().getToken());
            jsonParam.put("dId", orderInfo.getdId());
            jsonParam.put("aId",orderInfo.getaId());
            jsonParam.put("returnTime",orderInfo.getRtime());
            jsonParam.put("seat",seatObject.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestHelper.sendRequest(ApiEndpoints.shiftSeatPricePath,jsonParam,new SelectBackSeatPriceCallback(this,seatObject));
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle.containsKey("data")){
            // The order is read under "data", the same key onBuyTicket uses when passing it on.
            orderInfo = (OrderInfoObject)bundle.get("data");
        }
        if (bundle.containsKey("seats")){
            soldSeatIds = bundle.getIntegerArrayList("seats");
        }
    }

  @Override protected int getContentViewLayoutID() {
    return R.layout.activity_select_back_seat;
  }

  @Override protected void initViewsAndEvents() {
    titleText.setText("选择返程座位");
      // The adapter and its click listener are set up even without an order, so the list always
      // has an adapter. The seats themselves are added only when an order exists.
      seatAdapter = new SeatAdapter();
      seatAdapter.setOnSeatClickListener(new SelectBackSeatSeatClickListener(this));
      seatView.setAdapter(seatAdapter);
      if(orderInfo!=null){
          ArrayList<SeatObject> seatObjects = SeatFactory.createSeats(13);
          markSoldSeats(seatObjects);
          seatAdapter.setSeatArray(seatObjects);
          seatAdapter.notifyDataSetChanged();
          requestHelper=new HttpRequestManager();
      }
  }

  @Override protected View getLoadingTargetView() {
    return seatView;
  }

    /**
     * For each sold id, the first seat with that sid is marked sold and the inner scan stops. Ids
     * with no matching seat are ignored, and a repeated id marks the same seat again. With no
     * "seats" extra, nothing is marked.
     */
    private void markSoldSeats(ArrayList<SeatObject> seatObjects){
        if(this.soldSeatIds!=null){
           for (int i = 0; i < soldSeatIds.size(); i++) {
               int soldSid=this.soldSeatIds.get(i);
               for (int j = 0; j < seatObjects.size(); j++) {
                   SeatObject seatObject =seatObjects.get(j);
                    if(seatObject.getSid()==soldSid){
                        seatObject.setSell(true);
                        break;
                    }
               }
           }
        }
    }
  @OnClick(R.id.txt_buy_ticket) protected void onBuyTicket() {
      ArrayList<SeatObject> returnSeatObjects = seatAdapter.getSelectedSeats();

      // A null or empty selection only shows a toast and stays on the screen.
      if(returnSeatObjects==null || returnSeatObjects.size()==0){
          AppUtils.toast("请选择返程车票");
      }else{
          ArrayList<SeatObject> goSeatObjects= orderInfo.getGoSeats();
          // The return seat count must equal the outbound count. Example: two outbound seats and
          // one selected return seat give the toast and no navigation.
          if(goSeatObjects==null || goSeatObjects.size()!=returnSeatObjects.size()){
              AppUtils.toast("请返程座位和去程数量想同");
          }else{
              // The selected seats are stored on the order before it is bundled, so the next
              // screen receives both seat lists.
              orderInfo.setReturnSeats(returnSeatObjects);
              Bundle bundle = new Bundle();
              bundle.putParcelable("data",orderInfo);
              readyGo(JourneyInfoActivity.class,bundle);
          }
      }
  }

  @OnClick(R.id.back_imgbtn) protected void onBackClick() {
    finish();
  }
}
