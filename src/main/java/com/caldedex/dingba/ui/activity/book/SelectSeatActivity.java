/*
 * Lets the user pick outbound seats for the order passed in the "data" extra. On start it picks
 * which button to show from the order's return time and sends the route ids and times to the
 * booked-seats endpoint. The adapter holds the current selection; updatePrice sums its prices, and
 * selectSeat sends one seat's id to the seat-price endpoint with SelectSeatPriceCallback. Leaving
 * the screen stores the selection as the order's outbound seats, then opens either passenger entry
 * or return-seat selection, the latter also carrying the sold return seat ids.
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
import com.caldedex.dingbalib.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择座位
 */
public class SelectSeatActivity extends BaseActivity implements BaseUIView {
    /**
     * When an order is present, initViewsAndEvents replaces this manager with a new one, so
     * selectSeat then sends through the replacement.
     */
    private HttpRequestManager requestHelper = new HttpRequestManager();
    SeatAdapter adapter;
    OrderInfoObject orderInfo;
    //显示标题
    @Bind(R.id.title_txt)
    protected TextView titleText;
    //显示座次信息
    @Bind(R.id.recycler_view)
    protected RecyclerView seatView;
    //显示价格
    @Bind(R.id.txt_total_price)
    protected TextView mPriceText;
    //显示选择项（选择返程座位）
    @Bind(R.id.txt_select_seat)
    protected TextView selectSeatTxt;
    //显示确定按钮
    @Bind(R.id.txt_buy_ticket)
    protected TextView buyTicketTxt;

    /*选择座位时更新总价*/
    final void updatePrice() {
        //获取所选择的座位
        ArrayList<SeatObject> selectedSeats = adapter.getSelectedSeats();
        //根据所选座位个数算出总价
        float totalPrice = 0;
        // Two selected seats priced 30 and 45 give 75.0, shown as "总价:75.0元"; with nothing
        // selected the text shows 0.0.
        for (int i = 0; i < selectedSeats.size(); i++) {
            SeatObject seat = selectedSeats.get(i);
            totalPrice = totalPrice + seat.getPrice();
        }

        //显示所选择的总价
        mPriceText.setText("总价:" + totalPrice + "元");
    }

    /**
     * The body carries the login token, the order's dId, aId and start time, and the chosen seat's
     * sid; orderInfo must be non-null here.
     */
    final void selectSeat(SeatObject seatObject) {
        showDialogLoading("", true);
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", DingbaApplication.getInstance().getToken());
            requestJson.put("dId", orderInfo.getdId());
            requestJson.put("aId", orderInfo.getaId());
            requestJson.put("time", orderInfo.getStartTime());
            requestJson.put("seat", seatObject.getSid());
        } catch (JSONException e) {
            // A failed put is only printed, and the request still goes out with the fields added
            // so far.
            e.printStackTrace();
        }
        // The callback is given this activity and the seat object, so the reply can be tied to the
        // seat that was sent.
        requestHelper.sendRequest(ApiEndpoints.shiftSeatPricePath, requestJson, new SelectSeatPriceCallback(this, seatObject));
    }

    /**
     * soldReturnSeatIds must be set before onSelectSeatClick runs, because that method iterates it.
     */
    JSONArray soldGoSeatIds = null;
    JSONArray soldReturnSeatIds = null;

    //标记已售出的座位
    void markSoldSeats(ArrayList<SeatObject> seatObjects, JSONArray soldSeatIds) {
        // For each sold id, the first seat with a matching sid is marked sold and the inner search
        // stops; ids matching no seat change nothing, and a null array throws. Ids [3, 7] over
        // seats with sids 1 to 5 mark only seat 3. An entry that cannot be read as an int throws
        // on every comparison, so it is printed once per seat and marks nothing.
        for (int i = 0; i < soldSeatIds.length(); i++) {
            for (int j = 0; j < seatObjects.size(); j++) {
                SeatObject seatObject = seatObjects.get(j);
                try {
                    if (seatObject.getSid() == soldSeatIds.getInt(i)) {
                        seatObject.setSell(true);
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without a "data" extra orderInfo stays null, and initViewsAndEvents then skips the
        // button setup and the seat request.
        if (extras.containsKey("data")) {
            orderInfo = (OrderInfoObject)extras.get("data");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_seat;
    }

    @Override
    protected View getLoadingTargetView() {
        return seatView;
    }

    /**
     * Set to 1 in initViewsAndEvents when the order has a return time; stays 0 otherwise.
     */
    private int hasReturn = 0;



    @Override
    protected void initViewsAndEvents() {
        //显示选择座位的标题
        titleText.setText("选择座位");

        //选择座位时更新总价
        adapter = new SeatAdapter();
        adapter.setOnSeatClickListener(new SelectSeatSeatClickListener(SelectSeatActivity.this));
        seatView.setAdapter(adapter);


        // With no order the adapter is still installed, but no seats are requested and both
        // buttons keep their layout visibility.
        if (orderInfo != null) {
            //判断是否有返程
            if (CommonUtils.isEmpty(orderInfo.getRtime())) {
                selectSeatTxt.setVisibility(View.GONE);
                buyTicketTxt.setVisibility(View.VISIBLE);
            } else {
                selectSeatTxt.setVisibility(View.VISIBLE);
                buyTicketTxt.setVisibility(View.GONE);
                hasReturn = 1;
            }
            showDialogLoading("", false);
            requestHelper  = new HttpRequestManager();
            JSONObject requestJson = new JSONObject();
            try{
                // As in selectSeat, a failed put is only printed and the request is sent with what
                // was added.
                requestJson.put("dId", orderInfo.getdId());
                requestJson.put("aId", orderInfo.getaId());
                requestJson.put("time", orderInfo.getStartTime());
                requestJson.put("returnTime", orderInfo.getRtime());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //请求获取车次座位信息
            requestHelper.sendRequest(ApiEndpoints.bookedSeatsPath, requestJson,new SelectSeatDataCallback(this));
        }
    }

    @OnClick(R.id.back_imgbtn)
    protected void onBackClick() {
        finish();
    }

    /**
     * 直接确定，进入乘客信息录入界面
     */
    @OnClick(R.id.txt_buy_ticket)
    protected void onBuyTicket() {
        ArrayList<SeatObject> selectedSeats = adapter.getSelectedSeats();
        // An empty selection only shows a toast and stays on this screen.
        if (selectedSeats.size() == 0) {
            AppUtils.toast("请选择座次");
            return;
        } else {
            // The selection is stored on the order before the order is put into the bundle, so the
            // next screen receives the chosen outbound seats.
            orderInfo.setGoSeats(selectedSeats);

            Bundle bundle = new Bundle();
            bundle.putParcelable("data", orderInfo);
            readyGo(JourneyInfoActivity.class, bundle);
        }
    }

    /**
     * 继续选择返程座位
     */
    @OnClick(R.id.txt_select_seat)
    protected void onSelectSeatClick() {
        //获取选择了的位置
        ArrayList<SeatObject> selectedSeats = adapter.getSelectedSeats();
        if (selectedSeats.size() == 0) {
            AppUtils.toast("请选择座次");
            return;
        } else {
            // The outbound seats are stored before the order is bundled, as in onBuyTicket.
            orderInfo.setGoSeats(selectedSeats);
            Bundle bundleRrturn = new Bundle();
            bundleRrturn.putParcelable("data", orderInfo);
            ArrayList<Integer> seatLists = new ArrayList<>();
            // Copies the sold return seat ids into an Integer list for the "seats" extra, so [4,
            // 9] becomes [4, 9]; a null array throws here, and an unreadable entry is printed and
            // left out.
            for (int i = 0; i < soldReturnSeatIds.length(); i++) {
                try {
                    seatLists.add(soldReturnSeatIds.getInt(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            bundleRrturn.putIntegerArrayList("seats", seatLists);
            readyGo(SelectBackSeatActivity.class, bundleRrturn);
        }
    }
}
