/*
 * Drives the login screen: login and getVercode pass the phone number, and for login the code, to
 * LoginRequest, which reports back through the LoginView methods this class implements. Results go
 * to the activity while it is set, and showError only toasts the description.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.presenter.BasePresenter;
import com.caldedex.dingba.presenter.LoginView;
import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.service.LoginRequest;
import com.caldedex.dingba.ui.activity.LoginActivity;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;

public class LoginPresenter extends BasePresenter implements LoginView {
    private LoginActivity activity;
    private LoginRequest model;

    public LoginPresenter(LoginActivity v) {
        super(v);
        this.activity = v;
        model = new LoginRequest(this);
    }


    public void login(String phone, String code) {
        model.requestLogin(phone, code);
    }

    public void getVercode(String phone) {
        model.reqVercode(phone);
    }

    /**
     * Nothing is requested at start; requests begin only when the user asks for a code or logs in.
     */
    @Override
    public void initialized() {

    }

    @Override
    public BaseRequest getModel() {
        return model;
    }

    /**
     * The activity is not told about these errors, unlike onFail.
     */
    @Override
    public void showError(ErrorType error, String desc) {
        AppUtils.toast(desc);
    }

    @Override
    public void onCodeSent() {
        if (activity != null)
            activity.onVerticodeSent();
    }

    @Override
    public void onFail(ErrorType error, String desc) {
        if (activity != null)
            activity.onError(error, desc);
    }

    @Override
    public void onLoginSuccess() {
        if (activity != null)
            activity.onLoginSuccess();
    }
}
