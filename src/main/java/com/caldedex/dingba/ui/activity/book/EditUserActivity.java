/*
 * Lets the user enter a passenger's name, ID-card number and mobile number and save them. The
 * ViewBinder fills the view fields and routes the back and save clicks here, and
 * initViewsAndEvents sets the title and creates the first HttpRequestManager. On save the fields
 * are checked in a fixed order and the first failure shows a toast. Only when every check passes
 * is a request sent to the passenger-add endpoint with the session token, and a ContactsObject
 * holding the same three values goes to SaveUserInfoCallback.
 */
package com.caldedex.dingba.ui.activity.book;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.ContactsObject;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingbalib.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑旅客信息
 */
public class EditUserActivity extends BaseActivity implements BaseUIView {

    @Bind(R.id.title_txt)
    protected TextView titleText;

    @Bind(R.id.text_user_name)
    protected EditText userNameText;

    @Bind(R.id.text_user_number)
    protected EditText userNumText;

    @Bind(R.id.text_user_phone)
    protected EditText userPhoneText;

    @Bind(R.id.radio_group)
    protected RadioGroup mRadioGroup;

    private HttpRequestManager apiClient;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.edit_user_activity;
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("编辑旅客信息");

        apiClient = new HttpRequestManager();
    }

    @OnClick(R.id.back_imgbtn)
    protected void onBackClick(){
        finish();
    }


    /**
     * 保存旅客信息
     */
    @OnClick(R.id.btn_save)
    protected void onSaveUserInfo(){
        String userName = userNameText.getText().toString();
        String userNum = userNumText.getText().toString();
        String mobileNum = userPhoneText.getText().toString();

        // The checks stop at the first failure, so a single tap shows at most one toast.
        if(CommonUtils.isEmpty(userName)){
            AppUtils.toast("请填写姓名");
        }else if(CommonUtils.isEmpty(userNum)){
            AppUtils.toast("请填写身份证");
        }else if(!(userNum.length() == 18 && AppUtils.isValidIdCard(userNum))){
            // Reached when the ID is not exactly 18 characters or fails isValidIdCard; a
            // 17-character entry fails on the length test alone, because isValidIdCard is never
            // called for it.
            AppUtils.toast("请填写正确身份证号码");
        }else if(!AppUtils.isValidPhone(mobileNum)){
            // The phone field has no empty check of its own, so an empty value is judged only by
            // isValidPhone.
            AppUtils.toast("请填写正确的手机号码");
        }else {
            // the selected option is read but not sent with the request
            if(mRadioGroup.getCheckedRadioButtonId() == R.id.segment_left){
            }

            // A fresh client replaces the one made in initViewsAndEvents on every save.
            apiClient = new HttpRequestManager();
            JSONObject params = new JSONObject();

            ContactsObject contactsObject = new ContactsObject();
            try {
                params.put("token", DingbaApplication.getInstance().getToken());
                params.put("nickName",userName);
                params.put("cardId",userNum);
                params.put("mobile",mobileNum);
                contactsObject.setCardID(userNum);
                contactsObject.setName(userName);
                contactsObject.setPhone(mobileNum);
            } catch (JSONException e) {
                // On a JSONException the trace is printed and the request below is still sent with
                // whatever entries were already added.
                e.printStackTrace();
            }

            apiClient.sendRequest(ApiEndpoints.passengerAddPath, params, new SaveUserInfoCallback(EditUserActivity.this,contactsObject));
        }

    }
}
