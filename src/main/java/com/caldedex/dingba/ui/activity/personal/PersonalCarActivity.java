/*
 * Shows a request form with start and destination names, start and return times picked from a
 * dialog, a passenger count, a phone number and a note, and posts it as JSON to
 * ApiEndpoints.carRentalPath. Both time text views are filled through showTimePicker, whose select
 * listener is given the view that was tapped. onSendClick checks the fields in screen order and
 * stops at the first empty or invalid one with a toast. Otherwise it shows a loading dialog and
 * sends the request with a callback built from this activity.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingbalib.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCarActivity extends BaseActivity {

    @Bind(R.id.title_txt)
    protected TextView titleText;
    @Bind(R.id.main_layout)
    protected LinearLayout mLayout;
    @Bind(R.id.edit_start)
    protected EditText mStartEditText;
    @Bind(R.id.edit_location)
    protected EditText mLocationEditText;
    @Bind(R.id.text_start_time)
    protected TextView mStartTimeText;
    @Bind(R.id.text_location_time)
    protected TextView mLocationTimeText;

    @Bind(R.id.edit_member)
    protected EditText mMemberEdit;
    @Bind(R.id.edit_mobile)
    protected EditText mMobileEdit;
    @Bind(R.id.edit_brief)
    protected EditText mBriefEdit;

    /**
     * Replaced by a new picker on every showTimePicker call, so only the most recently opened
     * picker is held.
     */
    private TimePickerView timePicker;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_personal_car;
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("");
    }

    @OnClick(R.id.back_imgbtn)
    protected void onBackClick(){
        finish();
    }

    @OnClick(R.id.text_mobile_1)
    protected void onMobile1Click(){
        AppUtils.dial(this,"");
    }

    @OnClick(R.id.text_mobile_2)
    protected void onMobile2Click(){
        AppUtils.dial(this,"");
    }

    @OnClick(R.id.text_start_time)
    protected void onStartTimeClick(){
        // The picker is shown first, then the keyboard is hidden using the main layout's window
        // token, so a keyboard opened by one of the EditTexts does not stay over the dialog.
        showTimePicker(mStartTimeText);
        AppUtils.hideKeyboard(PersonalCarActivity.this,mLayout.getWindowToken());
    }

    @OnClick(R.id.text_location_time)
    protected void onLocationTimeClick(){
        showTimePicker(mLocationTimeText);
        AppUtils.hideKeyboard(PersonalCarActivity.this,mLayout.getWindowToken());
    }

    private void showTimePicker(TextView textView){
        // Built fresh on each tap with month, day, hour and minute columns. The year is not a
        // column and is fixed by setRange below.
        timePicker = new TimePickerView(this, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        //控制时间范围
        timePicker.setTitle("");
        Calendar calendar = Calendar.getInstance();
        // The lowest and highest selectable year are both the current year, so a time in any other
        // year cannot be chosen.
        timePicker.setRange(calendar.get(Calendar.YEAR),calendar.get(Calendar.YEAR));
        // Opens at the current moment rather than at the time already shown in the text view.
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        //时间选择后回调
        timePicker.setOnTimeSelectListener(new PersonalCarTimeSelectListener(PersonalCarActivity.this,textView));
        timePicker.show();
    }

    /**
     * Formats as a four-digit year, then two-digit month and day joined by dashes, a space, and
     * 24-hour hour and minute joined by a colon. A new formatter is made on each call, using the
     * default locale and time zone.
     */
    public static String formatDate(Date date){
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm");
        return formatter.format(date);
    }

    @OnClick(R.id.btn_submit)
    protected void onSendClick() {
        // A tap that comes too soon after the last one is ignored as a whole, so a quick double
        // tap does not validate and send twice.
        if (!CommonUtils.isFastDoubleClick()) {

            // Each field is read as the raw text on screen. The first empty field shows its toast
            // and ends the method, so later fields are not checked.
            String startName = mStartEditText.getText().toString();
            if(CommonUtils.isEmpty(startName)){
                AppUtils.toast("请填写出发站点");
                return;
            }
            String locationName = mLocationEditText.getText().toString();
            if(CommonUtils.isEmpty(locationName)){
                AppUtils.toast("请填写目的站点");
                return;
            }
            String startTime = mStartTimeText.getText().toString();
            if(CommonUtils.isEmpty(startTime)){
                AppUtils.toast("请填写开始日期");
                return;
            }
            String locationTime = mLocationTimeText.getText().toString();
            if(CommonUtils.isEmpty(locationTime)){
                AppUtils.toast("请填写返程日期");
                return;
            }
            String numEdit = mMemberEdit.getText().toString();
            if(CommonUtils.isEmpty(numEdit)){
                AppUtils.toast("请填写出行人数");
                return;
            }
            String mobile = mMobileEdit.getText().toString();
            // The number must be non-empty and must also pass isValidPhone. Both failures show the
            // same toast.
            if (CommonUtils.isEmpty(mobile) ||!AppUtils.isValidPhone(mobile) ) {
                AppUtils.toast("请填写联系方式");
                return;
            }
            String brief = mBriefEdit.getText().toString();
            if (CommonUtils.isEmpty(brief)) {
                AppUtils.toast("");
                return;
            }

            // The loading dialog is shown only after every check has passed, just before the
            // request is built.
            showDialogLoading("", false);

            HttpRequestManager httpRequestManager = new HttpRequestManager();
            JSONObject params = new JSONObject();
            // A JSONException is printed and swallowed. The request below is still sent with
            // whatever keys were put before the failure.
            try {
                params.put("token", DingbaApplication.getInstance().getToken());
                params.put("mobile", mobile);
                params.put("goName", startName);
                params.put("arriveName", locationName);
                // Both times are sent exactly as the text shown in the views; nothing here parses
                // or reformats them.
                params.put("goTime", startTime);
                params.put("endTime", locationTime);
                params.put("peopleNum", numEdit);
                params.put("require", brief);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            httpRequestManager.sendRequest(ApiEndpoints.carRentalPath, params, new PersonalCarSubmitCallback(PersonalCarActivity.this));
        }
    }
}
