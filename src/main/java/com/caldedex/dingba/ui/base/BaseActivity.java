/*
 * Base activity that fills the library's hooks with defaults (no presenter, top layout or loading
 * target, swipe-back on, no event bus) and offers short wrappers for the library's loading,
 * dialog, error and empty-state toggles. It also runs the login round trip: login stores a flag
 * and starts LoginActivity with request code 99, and onActivityResult hands that flag back to
 * loginSuccess, which subclasses override.
 */
package com.caldedex.dingba.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.activity.LoginActivity;
import com.caldedex.dingbalib.base.BaseAppCompatActivity;
import com.caldedex.dingbalib.base.Presenter;
import com.caldedex.dingbalib.netstatus.NetUtils;
import com.caldedex.dingbalib.utils.Logger;

public abstract class BaseActivity extends BaseAppCompatActivity implements LoginCapable {

    /**
     * Flag passed to login. It is held until the LoginActivity result arrives and is then given to
     * loginSuccess.
     */
    private int loginFlag = 0;

    /**
     * 菊花
     */
    public void showDialogLoading(String msg, boolean show) {
        toggleDialogLoadingShow(msg, show);
    }

    protected boolean shouldInitTopBar() {
        return false;
    }

    @Override
    public void needLogin() {
        login(0);
    }

    public void showNetworkError() {
        toggleNetworkError(true, null);
    }

    public void hideNetworkError() {
        toggleNetworkError(false, null);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected LinearLayout getTopLayout() {
        return null;
    }

    public void showLoadingDefault() {
        showLoading(getString(R.string.loading_bf));
    }

    public void hideLoading() {
        toggleShowLoading(false, null);
    }

    public void dismissDialogLoading() {
        toggleDialogLoadingDismiss();
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean isSwipeBack() {
        return true;
    }

    @Override
    public void login(int flag) {
        this.loginFlag = flag;
        readyGoForResult(LoginActivity.class, 99);
    }

    /**
     * Does nothing here. Subclasses override it to resume whatever needed login, using the flag
     * that was given to login.
     */
    @Override
    public void loginSuccess(int reqCode) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The codes are ANDed, not compared. A RESULT_OK reply (-1, every bit set) to request 99
        // gives -1 & 99 = 99 and triggers loginSuccess, while a cancel (0) gives 0 and does not.
        if ((resultCode & requestCode) == 99) {
            loginSuccess(this.loginFlag);
        }
    }

    @Override
    protected void onBackMenuPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        // Here the network change is only logged; subclasses add their own handling.
        Logger.e("网络状态_" + type);
    }

    @Override
    protected void onNetworkDisConnected() {
        Logger.e("网络状态断开");
    }

    @Override
    protected boolean reqFullScreen() {
        return false;
    }

    @Override
    public int setBarCompatColor() {
        return getResources().getColor(R.color.base_blue);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (shouldInitTopBar()) {

        }
    }

    public void showEmptyView(int type) {
        // The empty view gets an empty message, the caller's type and a BaseActivityClickListener
        // tied to this activity.
        toggleShowEmpty(true, "", type, new BaseActivityClickListener(BaseActivity.this));
    }

    public void showError(String msg) {
        toggleShowError(true, msg, null);
    }

    /**
     * Shows the same error view as showError.
     */
    public void showException(String msg) {
        toggleShowError(true, msg, null);
    }

    public void showLoading(String msg) {
        toggleShowLoading(true, msg);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
