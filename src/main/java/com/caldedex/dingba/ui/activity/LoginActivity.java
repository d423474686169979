/*
 * Phone-number-and-code login screen. The mobile field enables the code button only for a valid
 * 11-character number. The code and submit buttons check the network and the input before calling
 * LoginPresenter. The public onVerticodeSent, onLoginSuccess and onError methods show the outcome.
 * How a successful login leaves the screen depends on the optional type extra read in
 * getBundleExtras.
 */
package com.caldedex.dingba.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.caldedex.dingba.R;
import com.caldedex.dingba.presenter2.LoginPresenter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.base.Presenter;
import com.caldedex.dingbalib.eventbus.EventCenter;
import com.caldedex.dingbalib.netstatus.NetStateReceiver;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.widgets.TimeButton;

import de.greenrobot.event.EventBus;

public class LoginActivity extends BaseActivity implements BaseUIView {
    @Bind(R.id.mobile_edit)
    protected EditText moblieEdit;
    @Bind(R.id.code_edit)
    protected EditText codeEdit;
    @Bind(R.id.code_btn)
    protected TimeButton codeBtn;
    @Bind(R.id.login_btn)
    protected Button loginBtn;

    /**
     * Created in initViewsAndEvents; until then getPresenter returns null.
     */
    private LoginPresenter presenter;
    private long lastActionTime = 0;
    /**
     * Stays -1 unless the type extra is present. Values 1 and 2 pick the special exits in
     * onLoginSuccess, and any other value, -1 included, takes the default exit.
     */
    private int loginType = - 1;

    /**
     * Shows a toast, runs the TimeButton's own onClick, then moves focus to the code field so the
     * code can be typed next.
     */
    public void onVerticodeSent() {
        AppUtils.toast("验证码获取成功，请注意查收！");
        codeBtn.onClick();
        codeEdit.setFocusable(true);
        codeEdit.setFocusableInTouchMode(true);
        codeEdit.requestFocus();
    }

    public void onError(ErrorType errorType, String errorMsg) {
        // Closes the loading dialog that onLoginSubmitClick opened before it shows the message.
        dismissDialogLoading();
        AppUtils.toast(errorMsg);
    }

    public void onLoginSuccess() {
        // With type 1 it opens MainActivity through readyGoThenKill. With type 2 it posts an
        // EventCenter with code 12 and finishes. Otherwise it sets result 99, posts code 31 and
        // finishes. In all three cases the loading dialog is dismissed last.
        if (loginType == 1){
            readyGoThenKill(MainActivity.class);
        }else if (loginType == 2){
            EventBus.getDefault().post(new EventCenter<>(12));
            finish();
        }else {
            setResult(99);
            EventBus.getDefault().post(new EventCenter<>(31));
            finish();
        }
        dismissDialogLoading();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("type")){
            loginType = extras.getInt("type");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean isSwipeBack() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        // Must run before any button handler, because the handlers call presenter methods
        // directly.
        presenter = new LoginPresenter(this);
    }

    @OnTextChanged(value = R.id.mobile_edit, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void mobileTextChange(){
        String mobile = moblieEdit.getText().toString();
        // Example: a 10-digit entry disables the button without validation, and an 11-digit entry
        // enables it only if isValidPhone accepts it.
        if (mobile.length() == 11){
            if (AppUtils.isValidPhone(mobile)){
                codeBtn.setEnabled(true);
            }else{
                codeBtn.setEnabled(false);
            }
        }else{
            codeBtn.setEnabled(false);
        }
    }

    @OnClick(R.id.back_btn)
    protected void onBackClick(){
        finish();
    }

    @Override
    protected void onDestroy() {
        // The TimeButton gets its own onDestroy before the base activity's teardown runs.
        codeBtn.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.code_btn)
    protected void onGetVerticode(){
        // Taps that CommonUtils reports as fast repeats are dropped before any check.
        if (CommonUtils.isFastDoubleClick())
            return;
        String mobile = moblieEdit.getText().toString();
        // The network is checked first and phone validity second; only when both pass is a code
        // requested.
        if (NetStateReceiver.isNetworkAvailable()){
            if (AppUtils.isValidPhone(mobile)){
                presenter.getVercode(mobile);
            }else{
                AppUtils.toast("手机号码不正确，请重试！");
            }
        }else{
            AppUtils.toast("网络无连接，无法获取验证码");
        }
    }

    @OnClick(R.id.login_btn)
    protected void onLoginSubmitClick(){
        if (CommonUtils.isFastDoubleClick())
            return;
        String mobile = moblieEdit.getText().toString();
        String code = codeEdit.getText().toString();
        // Checks run in order: network, empty mobile, valid mobile, empty code. The first failure
        // shows a toast and stops. Only when all of them pass is the loading dialog shown and
        // presenter.login called, and onLoginSuccess or onError later closes that dialog.
        if (!NetStateReceiver.isNetworkAvailable()){
            AppUtils.toast(getString(R.string.please_check_network));
        }else{
            if (mobile.length() == 0){
                AppUtils.toast(getString(R.string.mobile_is_null));
            }else{
                if (AppUtils.isValidPhone(mobile)){
                    if (code.length() == 0){
                        AppUtils.toast("验证码不能为空!");
                    }else{
                        showDialogLoading("Loading...",false);
                        presenter.login(mobile,code);
                    }
                }else{
                    AppUtils.toast("手机号码不正确，请重试！");
                }
            }
        }
    }

    @OnClick(R.id.agreement_txt)
    protected void onUserAgreementClick(){
        if (CommonUtils.isFastDoubleClick())
            return;
        // Opens the agreement screen on top of login without closing it.
        readyGo(AgreementActivity.class);
    }
}
