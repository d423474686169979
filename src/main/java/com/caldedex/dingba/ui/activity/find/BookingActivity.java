/*
 * Booking form that fills an OrderInfoObject received in the "data" extra and hands it to
 * PayTravelDetailActivity. initViewsAndEvents shows the order's title and name, sets member to 1
 * and attaches a TravelTypeAdapter. Edits to mobile, ID card and name, and the agreement box,
 * update orderInfo and recompute the buy button's activated state. onStartTimeSelect posts the
 * travel id to the dates endpoint. showStartTimePicker, requestPriceByDate and refreshTravelTypes
 * are package-level final methods that nothing in this class calls itself. Pay re-runs a full
 * ordered validation before navigating.
 */
package com.caldedex.dingba.ui.activity.find;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.OrderInfoObject;
import com.caldedex.dingba.entity.TravelTypeObject;
import com.caldedex.dingba.ui.activity.book.PayTravelDetailActivity;
import com.caldedex.dingba.ui.adapter.TravelTypeAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.widgets.WheelView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingActivity extends BaseActivity implements BaseUIView {
    // 为了在支付界面需要用到这里的部分数据
    OrderInfoObject orderInfo;

    /**
     * Created only in initViewsAndEvents, and only when orderInfo was supplied.
     */
    private HttpRequestManager requestManager;
    private TravelTypeAdapter travelAdapter;

    @Bind(R.id.title_txt)
    protected TextView titleText;

    @Bind(R.id.text_title)
    protected TextView procductName;

    @Bind(R.id.text_price)
    protected TextView priceTxt;

    @Bind(R.id.txt_time)
    protected TextView startTimeTxt;

    @Bind(R.id.edit_mobile)
    protected EditText mMobileTxt;

    @Bind(R.id.check_agree)
    protected CheckBox mNegotiateCheck;

    @Bind(R.id.btn_pay)
    protected Button buyBtn;

    @Bind(R.id.ticket_type_recycle)
    protected RecyclerView mRecyclerView;

    @Bind(R.id.edit_brithday)
    protected EditText mIdentityCard;

    @Bind(R.id.edit_username)
    protected EditText mUserName;

    @OnClick(R.id.back_imgbtn)
    protected void onBackClik() {
        finish();
    }

    @OnClick(R.id.layout_start_time)
    protected void onStartTimeSelect() {
        // The travel id is sent as pId. The response goes to BookingDateCallback, which is built
        // with this activity.
        JSONObject json = new JSONObject();
        try {
            json.put("pId", orderInfo.getTravelId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestManager.sendRequest(ApiEndpoints.packageDatesPath, json, new BookingDateCallback(this));
    }

    final void showStartTimePicker(ArrayList<String> times) {
        // A null or empty date list shows a toast and opens no dialog.
        if (times == null || times.size() == 0) {
            AppUtils.toast("数据为空");
            return;
        }

        LayoutInflater factory = LayoutInflater.from(this);
        // Inflated with a null parent because the view becomes the dialog's content.
        final View textEntryView = factory.inflate(R.layout.alert_dialog_time_picker, null);
        WheelView mTimePicker = (WheelView) textEntryView.findViewById(R.id.wheel_picker);
        mTimePicker.setData(times);
        // The wheel starts at the first date. The positive button's BookingTimePickListener
        // receives the wheel so it can read the chosen entry.
        mTimePicker.setDefault(0);

        new AlertDialog.Builder(this)
                .setTitle("请选择出发时间")
                .setView(textEntryView)
                .setPositiveButton("确定", new BookingTimePickListener(this, mTimePicker))
                .show();
    }

    @OnCheckedChanged(R.id.check_agree)
    protected void onCheckChange() {
        updateBuyButtonState();
    }

    @OnTextChanged(value = R.id.edit_mobile, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void onMobileChange() {
        // A valid phone is stored and the button state recomputed. An invalid one clears the
        // stored mobile and deactivates the button, so partial input never stays in orderInfo.
        String mobileString = mMobileTxt.getText().toString();
        if (AppUtils.isValidPhone(mobileString)) {
            orderInfo.setMobile(mobileString);
            updateBuyButtonState();
        } else {
            orderInfo.setMobile("");
            // setActivated only changes the button's activated state. Taps still reach onPayClick,
            // which is why validateAndPay checks everything again.
            buyBtn.setActivated(false);
        }
    }

    @OnTextChanged(value = R.id.edit_brithday, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void onIdentityCardChange() {
        String identityCard = mIdentityCard.getText().toString();
        // Same pattern as mobile: only an ID card accepted by isValidIdCard is kept, otherwise the
        // stored value is reset to empty.
        if (AppUtils.isValidIdCard(identityCard)) {
            orderInfo.setIndentityCard(identityCard);
            updateBuyButtonState();
        } else {
            orderInfo.setIndentityCard("");
            buyBtn.setActivated(false);
        }
    }

    @OnTextChanged(value = R.id.edit_username, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void onUserNameChange() {
        String userName = mUserName.getText().toString();
        // Any non-empty name is accepted. Clearing the field empties the stored name and
        // deactivates the button.
        if (!CommonUtils.isEmpty(userName)) {
            orderInfo.setIndentityName(userName);
            updateBuyButtonState();
        } else {
            orderInfo.setIndentityName("");
            buyBtn.setActivated(false);
        }
    }

    final void updateBuyButtonState() {
        // All five must hold: agreement checked, member non-zero, and mobile, ID card and name
        // non-empty. Start time and ticket counts are not part of this check. Example: everything
        // filled but the box unchecked gives not activated.
        if (mNegotiateCheck.isChecked() && (orderInfo.getMember() != 0) && !CommonUtils.isEmpty(orderInfo.getMobile())
                && !CommonUtils.isEmpty(orderInfo.getIndentityCard()) && !CommonUtils.isEmpty(orderInfo.getIndentityName())) {
            buyBtn.setActivated(true);
        } else {
            buyBtn.setActivated(false);
        }
    }


    @OnClick(R.id.btn_pay)
    protected void onPayClick() {
        validateAndPay();
    }

    final void refreshTravelTypes() {
        // The adapter is pointed at orderInfo's current travel array, then redrawn.
        travelAdapter.setArrayList(orderInfo.getTravelArray());
        travelAdapter.notifyDataSetChanged();
    }

    final void requestPriceByDate() {
        JSONObject json = new JSONObject();
        try {
            // Sends the travel id and the chosen start time as date. The response goes to
            // BookingTravelTypeCallback.
            json.put("pId", orderInfo.getTravelId());
            json.put("date", orderInfo.getStartTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestManager.sendRequest(ApiEndpoints.packagePricePath, json, new BookingTravelTypeCallback(this));
    }

    private void validateAndPay() {
        // Checks run in a fixed order: agreement, start time, mobile, name, ID card, then tickets.
        // The first failure shows its toast and stops.
        if (!mNegotiateCheck.isChecked()) {
            AppUtils.toast("请同意协议");
            return;
        }
        if (CommonUtils.isEmpty(orderInfo.getStartTime())) {
            AppUtils.toast("请选择出行时间");
            return;
        }
        if (CommonUtils.isEmpty(orderInfo.getMobile())) {
            AppUtils.toast("请填写联系电话");
            return;
        }
        if (CommonUtils.isEmpty(orderInfo.getIndentityName())) {
            AppUtils.toast("请填写姓名");
            return;
        }
        if (CommonUtils.isEmpty(orderInfo.getIndentityCard())) {
            AppUtils.toast("请填写正确的身份证信息");
            return;
        }

        ArrayList<TravelTypeObject> typeObjectArrayList = orderInfo.getTravelArray();
        // A null or empty travel list is rejected with the same toast as the zero-tickets case
        // below.
        if (typeObjectArrayList == null || typeObjectArrayList.size() == 0) {
            AppUtils.toast("请选择票务信息");
            return;
        }

        boolean shouldAlert = true;
        // At least one ticket type needs a positive number. Example: numbers 0 and 2 stop at the
        // second entry and clear shouldAlert, while all zeros keep it true and block payment.
        for (int i = 0; i < typeObjectArrayList.size(); i++) {
            TravelTypeObject temp = typeObjectArrayList.get(i);
            if (temp.getNumber() > 0) {
                shouldAlert = false;
                break;
            }
        }

        if (shouldAlert) {
            AppUtils.toast("请选择票务信息");
            return;
        }

        Bundle extras = new Bundle();
        // The whole orderInfo is passed on as a parcelable under "order".
        extras.putParcelable("order", orderInfo);
        readyGo(PayTravelDetailActivity.class, extras);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without "data", orderInfo stays null and initViewsAndEvents skips filling the views and
        // creating the request manager and adapter.
        if (extras.containsKey("data")) {
            orderInfo = extras.getParcelable("data");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_booking;
    }

    @Override
    protected View getLoadingTargetView() {
        // Loading UI from the base class is shown over the booking_lay view.
        return ButterKnife.findById(this, R.id.booking_lay);
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("旅行购票详情");

        // Everything inside depends on orderInfo, so none of these views or helpers are set up
        // when it is absent.
        if (orderInfo != null) {
            procductName.setText(orderInfo.getProductTitle());
            priceTxt.setText(orderInfo.getDidName());
            // Member starts at 1, so the member check in updateBuyButtonState passes by default.
            orderInfo.setMember(1);
            requestManager = new HttpRequestManager();

            travelAdapter = new TravelTypeAdapter();
            mRecyclerView.setAdapter(travelAdapter);
        }
    }

}
