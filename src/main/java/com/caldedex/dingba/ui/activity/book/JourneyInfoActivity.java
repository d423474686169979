/*
 * Collects trip details before a ticket purchase for an OrderInfoObject received in the "data"
 * extra, and uses that object as the state every handler edits. Text watchers, the agreement
 * checkbox and the co-traveller result write the seat count, mobile number, name and passenger ids
 * into orderInfo. Valid changes re-run updateBuyButtonState, which sets the pay button's activated
 * look from the whole order, while an emptied or invalid entry deactivates the button directly.
 * Pressing pay runs goToPay, which repeats the checks, shows a toast for the first one that fails,
 * and otherwise opens PayDetailActivity with the order. Co-travellers are picked in
 * ContactListActivity and come back through request and result code 127.
 */
package com.caldedex.dingba.ui.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.TimePickerView;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.ContactsObject;
import com.caldedex.dingba.entity.OrderInfoObject;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingbalib.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class JourneyInfoActivity extends BaseActivity implements BaseUIView {

    @Bind(R.id.title_txt)
    protected TextView titleText;

    @Bind(R.id.txt_start_time)
    protected TextView mTimeTxt;

    @Bind(R.id.txt_seat_out_address)
    protected TextView mAddressTxt;

    @Bind(R.id.number_edit)
    protected EditText numberEdit;

    @Bind(R.id.btn_pay)
    protected TextView buyBtn;

    @Bind(R.id.check_box)
    protected CheckBox mCheckBox;

    @Bind(R.id.text_safe_title)
    protected TextView mInsuranceTxt;

    @Bind(R.id.negotiate_check)
    protected CheckBox mNegotiateCheck;

    @Bind(R.id.txt_uids)
    protected TextView mUidsTxt;

    @Bind(R.id.mobile_edit)
    protected EditText mMobileTxt;

    @Bind(R.id.txt_minus)
    protected TextView minusTxt;

    @Bind(R.id.txt_add)
    protected TextView addTxt;

    @Bind(R.id.edit_username)
    protected EditText mUserName;

    /**
     * Holds the view with id edit_brithday; tapping it opens the date picker through
     * onBirthdayClick.
     */
    @Bind(R.id.edit_brithday)
    protected TextView mIdentityCard;

    @Bind(R.id.birthday_layout)
    protected RelativeLayout birthDayLayout;

    /**
     * Assigned only in getBundleExtras; every method shown that touches it checks for null first
     * or is reached only after such a check.
     */
    protected OrderInfoObject orderInfo;

    // 日期选择
    private TimePickerView timePicker;

    private HttpRequestManager apiClient;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.journey_info_activity;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        // Without a "data" extra, orderInfo stays null: initViewsAndEvents skips filling the views
        // and the detail request, and the handlers that need the order do nothing.
        if(extras.containsKey("data")){
            orderInfo = (OrderInfoObject)extras.get("data");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("出行信息");

        if(orderInfo != null){
            mTimeTxt.setText(orderInfo.getStartTime());
            mAddressTxt.setText(orderInfo.getDidName());

            // With no outbound seats, the count is editable and starts at 1. With seats already
            // chosen, the controls are disabled and the count is fixed to the larger of the two
            // seat lists; for example, 2 outbound and 3 return seats give 3.
            if(orderInfo.getGoSeats() == null){
                // Setting the text fires the TextWatcher that the ViewBinder attached to
                // number_edit.
                numberEdit.setText("1");

                minusTxt.setEnabled(true);
                addTxt.setEnabled(true);
                numberEdit.setEnabled(true);

            }else {
                minusTxt.setEnabled(false);
                addTxt.setEnabled(false);
                numberEdit.setEnabled(false);


                int goNum = orderInfo.getGoSeats() != null ? orderInfo.getGoSeats().size() : 0;
                int returnNum = orderInfo.getReturnSeats() != null ? orderInfo.getReturnSeats().size() : 0;
                int number = goNum > returnNum ? goNum : returnNum;

                numberEdit.setText(String.valueOf(number));
            }

            showDialogLoading("",true);
            requestOrderDetail();
        }
    }

    /**
     * 查询界面详细数据
     */
    private void requestOrderDetail(){
        // Requests insurance data for the order's dId and aId, and InsuranceCallback is handed
        // this activity to report back to.
        apiClient = new HttpRequestManager();
        JSONObject params = new JSONObject();

        try {
            params.put("dId",orderInfo.getdId());
            params.put("aId",orderInfo.getaId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiClient.sendRequest(ApiEndpoints.shiftInsurancePath, params, new InsuranceCallback(this));
    }

    @OnClick(R.id.back_imgbtn)
    protected void onBackClick(){
        finish();
    }

    /**
     * 去购票
     */
    @OnClick(R.id.btn_pay)
    protected void onPayClick(){
        if(orderInfo == null) return;
        goToPay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the contact picker's result is handled, and only when both codes are 127 and an
        // order exists.
        if(requestCode == 127 && resultCode == 127 && orderInfo != null){
            ArrayList<ContactsObject> addUids = data.getParcelableArrayListExtra("contactIds");

            // Selected contacts are joined in list order with commas: cids "5" and "9" give uIds
            // "5,9", and the names are joined the same way into mUidsTxt.
            if(addUids != null && addUids.size() > 0){
                String nameStr = "";
                String idStr = "";
                for(int i = 0;i < addUids.size();i++){
                    ContactsObject obj = addUids.get(i);
                    if(i == 0){
                        idStr = obj.getCid();
                        nameStr = obj.getName();
                    }else {
                        idStr = idStr + "," + obj.getCid();
                        nameStr = nameStr + "," + obj.getName();
                    }
                }

                mUidsTxt.setText(nameStr);
                orderInfo.setuIds(idStr);
            }else {
                // An empty selection clears uIds, so an insured order cannot activate the pay
                // button until contacts are picked again.
                mUidsTxt.setText("购买保险必填");
                orderInfo.setuIds("");
            }

            updateBuyButtonState();
        }
    }

    /**
     * 同乘旅客
     */
    @OnClick(R.id.journey_layout)
    protected void onJouryClick(){
        readyGoForResult(ContactListActivity.class,127,new Bundle());
    }

    /**
     * 改变状态
     */
    final void updateBuyButtonState(){
        // The button becomes activated only when the agreement is checked, member is non-zero,
        // mobile, birthday and identity name are non-empty, and an insured order has uIds; any one
        // failure deactivates it. This method reads orderInfo without a null check, so callers
        // must guard first. The activated state does not block onPayClick, which relies on
        // goToPay's own checks.
        if(!mNegotiateCheck.isChecked()){
            buyBtn.setActivated(false);
        }else {
            if(orderInfo.getMember() == 0){
                buyBtn.setActivated(false);
            }else {
                if(CommonUtils.isEmpty(orderInfo.getMobile()) || CommonUtils.isEmpty(orderInfo.getBirthday())){
                    buyBtn.setActivated(false);
                }else {
                    if(CommonUtils.isEmpty(orderInfo.getIndentityName())){
                        buyBtn.setActivated(false);
                    }else {
                        if(orderInfo.getIsInsurance() && CommonUtils.isEmpty(orderInfo.getuIds())){
                            buyBtn.setActivated(false);
                        }else {
                            buyBtn.setActivated(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择保险同意协议
     */
    @OnCheckedChanged(R.id.negotiate_check)
    protected void onCheckChange(){
        if(orderInfo == null) return;
        updateBuyButtonState();
    }

    @OnTextChanged(R.id.mobile_edit)
    protected void onMobileChange(){
        if(orderInfo == null) return;
        String mobileNumber = mMobileTxt.getText().toString();
        // An invalid number clears the stored mobile and deactivates the button directly, because
        // the full check would fail on the empty mobile anyway.
        if(AppUtils.isValidPhone(mobileNumber)){
            orderInfo.setMobile(mobileNumber);
            updateBuyButtonState();
        }else {
            orderInfo.setMobile("");
            buyBtn.setActivated(false);
        }
    }

    @OnClick(R.id.txt_minus)
    protected void onMinusClick(){
        int num = travellerCount();
        // Math.max keeps the count from going below 0: a field showing 0 stays at 0.
        num  = Math.max(0,num - 1);
        numberEdit.setText(String.valueOf(num));
    }

    @OnClick(R.id.txt_add)
    protected void onAddClick(){
        int num = travellerCount();
        // The count has no upper limit here.
        num  = num + 1;
        numberEdit.setText(String.valueOf(num));
    }

    @OnTextChanged(R.id.number_edit)
    protected void onNumberChange(){
        String numberStr = numberEdit.getText().toString();
        // The insurance label follows the raw text even before the null check, so it also updates
        // when there is no order.
        mInsuranceTxt.setText("境内短途保险x"+ numberStr);
        if(orderInfo == null) return;
        // member is re-read from the field rather than taken from the minus/add arithmetic, so
        // typed edits count too.
        orderInfo.setMember(travellerCount());
        updateBuyButtonState();
    }

    /** The count typed in the field; a cleared field counts as 0. */
    private int travellerCount(){
        String numberStr = numberEdit.getText().toString();
        // Any non-empty text that Integer.valueOf cannot parse, such as a number beyond int range,
        // throws NumberFormatException.
        return CommonUtils.isEmpty(numberStr) ? 0 : Integer.valueOf(numberStr).intValue();
    }

    @OnTextChanged(R.id.edit_username)
    protected void onUserNameChange(){
        if(orderInfo == null) return;
        String userName = mUserName.getText().toString();
        // This follows the same pattern as the mobile field: a non-empty name updates the order
        // and rechecks, and an empty one clears it and deactivates the button.
        if(!CommonUtils.isEmpty(userName)){
            orderInfo.setIndentityName(userName);
            updateBuyButtonState();
        }else {
            orderInfo.setIndentityName("");
            buyBtn.setActivated(false);
        }
    }

    /**
     * 出生
     */
    @OnClick(R.id.birthday_layout)
    protected void onBirthday(){
        showDatePicker();
        // Both birthday entry points use the birthday row's window token to hide the keyboard.
        AppUtils.hideKeyboard(JourneyInfoActivity.this,birthDayLayout.getWindowToken());
    }

    /**
     * 出生
     */
    @OnClick(R.id.edit_brithday)
    protected void onBirthdayClick(){
        showDatePicker();
        AppUtils.hideKeyboard(JourneyInfoActivity.this,birthDayLayout.getWindowToken());
    }

    /**
     * 跳转支付
     */
    private void goToPay(){
        // The checks run in a fixed order (agreement, count, mobile, co-traveller ids for insured
        // orders, name, birthday), and the first failure shows its toast. The count is read from
        // the field, not from orderInfo.getMember().
        if(!mNegotiateCheck.isChecked()){
            AppUtils.toast("请同意协议");
        }else {
            int number = travellerCount();

            if (number == 0){
                AppUtils.toast("请填写出行人数");
            }else {
                if(CommonUtils.isEmpty(orderInfo.getMobile())){
                    AppUtils.toast("请填写联系电话");
                }else {
                    if(orderInfo.getIsInsurance() && CommonUtils.isEmpty(orderInfo.getuIds())){
                        AppUtils.toast("请填写旅客信息");
                    }else {
                        if(CommonUtils.isEmpty(orderInfo.getIndentityName())){
                            AppUtils.toast("请填写姓名");
                        }else {
                            if(CommonUtils.isEmpty(orderInfo.getBirthday())){
                                AppUtils.toast("请选择出生日期");
                            }else {
                                Bundle bundle = new Bundle();
                                // The order is passed under the key "order" as a Parcelable.
                                bundle.putParcelable("order",orderInfo);
                                readyGo(PayDetailActivity.class,bundle);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择生日
     */
    private void showDatePicker() {
        // A new picker is built on every open; its years run from the current year minus 100 up to
        // the current year, and it starts at today.
        timePicker = new TimePickerView(this,TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setTitle("选择日期");
        Calendar calendar = Calendar.getInstance();
        timePicker.setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR));
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new BirthdaySelectListener(JourneyInfoActivity.this));
        timePicker.show();
    }

    /**
     * Formats as year-month-day with a two-digit month and day, using a new SimpleDateFormat on
     * each call, so the fifth of March ends in -03-05.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }
}
