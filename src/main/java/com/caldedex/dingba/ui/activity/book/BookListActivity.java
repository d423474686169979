/*
 * Runs the online ticket booking screen. The user picks a start and end station through
 * StationSelectActivity, then departure and return times from a wheel picker, and each choice is
 * copied into one OrderInfoObject that is later parcelled to seat selection and to the journey
 * screen. A result with code 125 instead fills the whole order from one route at once and locks
 * the selectors. Loading goes through BookPresenter, which initViewsAndEvents creates, and the
 * public show* methods display the loaded data. orderInfo is created at the end of
 * initViewsAndEvents and must exist before any click handler or activity result touches it.
 */
package com.caldedex.dingba.ui.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.BookTimeObject;
import com.caldedex.dingba.entity.ChoiseListObject;
import com.caldedex.dingba.entity.CityItemObject;
import com.caldedex.dingba.entity.HotTravelObject;
import com.caldedex.dingba.entity.OrderInfoObject;
import com.caldedex.dingba.presenter2.BookPresenter;
import com.caldedex.dingba.ui.adapter.HotTravelAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingbalib.widgets.WheelView;

import java.util.ArrayList;

public class BookListActivity extends BaseActivity implements BaseUIView {
    @Bind(R.id.title_txt)
    protected TextView titleText; //标题
    @Bind(R.id.listview_layout)
    protected ListView hotListView;//热门出行

    @Bind(R.id.txt_start_station)
    protected TextView mStartStation;//出发站点
    @Bind(R.id.txt_end_station)
    protected TextView mEndStation;//到达站点
    @Bind(R.id.txt_start_time)
    protected TextView mStartTime;//出发时间
    @Bind(R.id.layout_start_station)
    protected LinearLayout mStartLayout;
    @Bind(R.id.layout_end_station)
    protected LinearLayout mEndLayout;
    @Bind(R.id.layout_select_time)
    protected LinearLayout mTimeLayout;
    @Bind(R.id.txt_select_seat)
    protected TextView mSelectTxt;//选择座位
    @Bind(R.id.txt_buy_ticket)
    protected TextView mBuyTicket;//立即购票
    @Bind(R.id.layout_return_time)
    protected LinearLayout mReturnLayout;//返回时间
    @Bind(R.id.txt_return_time)
    protected TextView mReturnTxt;


    HotTravelAdapter hotAdapter;
    private CityItemObject startCity, endCity;
    private ChoiseListObject choiseInfo;//如果是热门线路点击，这个字段就不为空
    private BookPresenter bookPresenter;
    OrderInfoObject orderInfo;
    /**
     * departureTime gates the return-time picker in onBookReturnTime. Within this class's own
     * methods it is assigned only in the 125 result case.
     */
    BookTimeObject departureTime, returnTime;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_book_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return ButterKnife.findById(this, R.id.book_content);
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("在线订票");
        hotAdapter = new HotTravelAdapter();
        hotListView.setAdapter(hotAdapter);
        hotListView.setOnItemClickListener(new BookListItemClickListener(this));
        // The presenter gets this activity as its view and is started before the loading view is
        // shown. hideLoading in showHotTravel or refreshHotTravelList later removes that loading
        // view.
        bookPresenter = new BookPresenter(this);
        bookPresenter.initialized();
        showLoadingDefault();
        orderInfo = new OrderInfoObject();
    }

    public void showLoadFailed() {
        // Closes the dialog that onBuyTicket opens. Unlike showHotTravel, it does not call
        // hideLoading.
        dismissDialogLoading();
        AppUtils.toast("网络原因,获取数据失败,请重试!");
    }

    @OnClick(R.id.back_imgbtn)
    protected void onBackClick() {
        finish();
    }

    @OnClick(R.id.layout_start_station)
    protected void onBookStart() {
        Bundle bundle = new Bundle();
        // Type 0 here and type 1 in onBookEnd tell the two station requests apart.
        // onActivityResult matches request code 122 to store the result as startCity.
        bundle.putInt("type", 0);
        readyGoForResult(StationSelectActivity.class, 122, bundle);
    }

    @OnClick(R.id.layout_end_station)
    protected void onBookEnd() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        readyGoForResult(StationSelectActivity.class, 123, bundle);
    }

    @OnClick(R.id.layout_select_time)
    protected void onBookTime() {
        // Times are requested per city pair, so both cities must be chosen first. showStartTime
        // opens the departure picker, which is type 0.
        if (startCity != null && endCity != null) {
            bookPresenter.loadStartList(startCity.getCityCode(), endCity.getCityCode());
        } else {
            AppUtils.toast("请选择出发地和目的地");
        }
    }

    @OnClick(R.id.layout_return_time)
    protected void onBookReturnTime() {
        // Return times are requested with the departure time as well, so all three values must be
        // set.
        if (startCity != null && endCity != null && departureTime != null) {
            bookPresenter.loadReturnList(startCity.getCityCode(), endCity.getCityCode(), departureTime.getTime());
        } else {
            AppUtils.toast("请选择出发地,目的地和出发时间");
        }
    }

    @OnClick(R.id.txt_select_seat)
    protected void onSelectSeatClick() {
        Bundle bundle = new Bundle();
        // The order is passed as a Parcelable, so the seat screen gets its own copy, and changes
        // made there do not reach this orderInfo.
        bundle.putParcelable("data", orderInfo);
        readyGo(SelectSeatActivity.class, bundle);
    }

    @OnClick(R.id.txt_buy_ticket)
    protected void onBuyTicket() {
        // The dialog stays up until showTicktPrice or showLoadFailed dismisses it. The price
        // request reads the station ids and times already stored in orderInfo.
        showDialogLoading("",true);
        bookPresenter.loadPrice(orderInfo.getdId(),orderInfo.getaId(),orderInfo.getStartTime(),orderInfo.getRtime());
    }

    /**
     * Label for the extra first row of the return-time wheel, meaning that nothing is selected.
     */
    String unselectedLabel = "不选中";

    private void showTimePicker(ArrayList<BookTimeObject> timeList, int type) {

        View datePickerView = LayoutInflater.from(this).inflate(R.layout.view_time_picker, null);
        WheelView wheelView = (WheelView) datePickerView.findViewById(R.id.date_wheelview);
        ArrayList<String> labels = buildTimeLabels(timeList, type);
        wheelView.setData(labels);
        wheelView.setDefault(0);
        String title = type == 0 ? "请选择出发时间" : "请选择返回时间";
        // The confirm listener gets the wheel, the type and the original timeList, so it can map
        // the chosen position back to a time. With type 1 the labels are shifted by one: three
        // times give four labels, and wheel position 2 is timeList index 1.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setView(datePickerView)
                .setPositiveButton("确定", new TimeWheelConfirmListener(this, wheelView, type, timeList));
        builder.show();
    }

    private ArrayList<String> buildTimeLabels(ArrayList<BookTimeObject> timeList, int type) {
        ArrayList<String> labels = new ArrayList<>();
        if (type == 1) {
            labels.add(unselectedLabel);
        }
        for (int i = 0; i < timeList.size(); i++) {
            labels.add(timeList.get(i).getTime());
        }
        return labels;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch uses the bitwise AND of the result and request codes. Request 122 answered
        // with RESULT_OK (-1, all bits set) gives 122, and request 123 with result 123 gives 123.
        // RESULT_CANCELED (0) gives 0 and falls to default.
        switch (resultCode & requestCode) {
            case 125: { //热门线路的点击事件
                ChoiseListObject choiseItem = data.getParcelableExtra("data");
                if (choiseItem != null) {
                    choiseInfo = choiseItem;
                    // Disabling the four selectors stops their click handlers, so this route's
                    // stations and times stay fixed. Setting startCity, endCity and departureTime
                    // also satisfies the guards in onBookTime and onBookReturnTime.
                    mStartLayout.setEnabled(false);
                    mEndLayout.setEnabled(false);
                    mTimeLayout.setEnabled(false);
                    mReturnLayout.setEnabled(false);
                    startCity = new CityItemObject(choiseInfo.getStartId(), choiseInfo.getStartTitle());
                    endCity = new CityItemObject(choiseInfo.getEndId(), choiseInfo.getEndTitle());
                    departureTime = new BookTimeObject(choiseInfo.getTime());

                    // orderInfo takes the route's ids, names and both times directly, so the order
                    // is complete without any picker.
                    orderInfo.setdId(choiseInfo.getStartId());
                    orderInfo.setDidName(choiseInfo.getStartTitle());
                    orderInfo.setaId(choiseInfo.getEndId());
                    orderInfo.setaName(choiseInfo.getEndTitle());
                    orderInfo.setStartTime(choiseInfo.getTime());
                    orderInfo.setRtime(choiseInfo.getReturnTime());

                    mStartStation.setText(choiseItem.getStartTitle());
                    mEndStation.setText(choiseItem.getEndTitle());
                    mStartTime.setText(choiseItem.getTime());
                    mReturnTxt.setText(choiseItem.getReturnTime());//返回时间
                    // Seat selection and purchase are enabled only in this case; the 122 and 123
                    // cases leave their state unchanged.
                    mSelectTxt.setEnabled(true);
                    mBuyTicket.setEnabled(true);
                }
                break;
            }
            case 122: {
                CityItemObject startItem = data.getParcelableExtra("data");
                // A missing extra leaves the previous station in place. Otherwise the text,
                // startCity and orderInfo's departure id and name are updated together, so they
                // stay in step.
                if (startItem != null) {
                    startCity = startItem;
                    mStartStation.setText(startCity.getCityName());
                    orderInfo.setdId(startItem.getCityCode());
                    orderInfo.setDidName(startItem.getCityName());
                }
                break;
            }
            case 123: {
                CityItemObject endItem = data.getParcelableExtra("data");
                if (endItem != null) {
                    endCity = endItem;
                    mEndStation.setText(endCity.getCityName());
                    orderInfo.setaId(endItem.getCityCode());
                    orderInfo.setaName(endItem.getCityName());
                }
                break;
            }
            default:
                break;
        }
    }


    public void showTicktPrice(float price) {
        dismissDialogLoading();
        // The price is stored on the order before the order is parcelled, so JourneyInfoActivity
        // receives it.
        this.orderInfo.setPrice(price);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", orderInfo);
        readyGo(JourneyInfoActivity.class, bundle);
    }

    public void showStartTime(ArrayList<BookTimeObject> timeList) {
        showTimePicker(timeList, 0);
    }

    /**
     * Redraws the adapter's current list without replacing it, unlike showHotTravel, which sets a
     * new list first.
     */
    public void refreshHotTravelList() {
        hideLoading();
        hotAdapter.notifyDataSetChanged();
    }

    public void showHotTravel(ArrayList<HotTravelObject> travels) {
        hideLoading();
        hotAdapter.setArrayList(travels);
        hotAdapter.notifyDataSetChanged();
    }

    public void showReturnTime(ArrayList<BookTimeObject> retunTimeList) {
        showTimePicker(retunTimeList, 1);
    }
}
