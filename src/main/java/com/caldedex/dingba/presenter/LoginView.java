package com.caldedex.dingba.presenter;

import com.caldedex.dingba.utils.ErrorType;

/**
 * LoginPresenter implements this; LoginRequest reports a login and a sent verification code
 * through it.
 */
public interface LoginView {

    void onLoginSuccess();

    void onCodeSent();

    void showError(ErrorType error, String desc);

    void onFail(ErrorType error, String desc);
}
