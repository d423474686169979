package com.caldedex.dingba.presenter;

import com.caldedex.dingba.utils.ErrorType;

/**
 * LoginPresenter implements this and reuses showLoading and hideLoading for its login and
 * code-sent results.
 */
public interface LoginView {

    void showLoading();

    void hideLoading();

    void showError(ErrorType error, String desc);

    void onFail(ErrorType error, String desc);
}
