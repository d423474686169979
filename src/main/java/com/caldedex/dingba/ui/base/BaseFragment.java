/*
 * Base fragment that mirrors BaseActivity for the library's lazy-loading fragment: default hooks,
 * thin wrappers around the loading, error and empty-state toggles, and the same login round trip.
 * login records a flag and starts LoginActivity for request code 99. When the result comes back
 * through onActivityResult, loginSuccess receives that flag, and subclasses override it to carry
 * on.
 */
package com.caldedex.dingba.ui.base;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.activity.LoginActivity;
import com.caldedex.dingbalib.base.BaseLazyFragment;
import com.caldedex.dingbalib.base.Presenter;
import com.caldedex.dingbalib.netstatus.NetUtils;

public abstract class BaseFragment extends BaseLazyFragment implements LoginCapable {

    private int loginFlag = 0;

    @Override
    protected View getLoadingTargetView() {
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

    public void showNetworkError() {
        toggleNetworkError(true, null);
    }

    public void hideNetworkError() {
        toggleNetworkError(false, null);
    }

    public void showLoadingDefault() {
        // Reads the loading_pz1 string through mContext, the context held by the library base
        // class.
        showLoading(mContext.getString(R.string.loading_pz1));
    }

    public void hideLoading() {
        toggleShowLoading(false, null);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void needLogin() {
        login(0);
    }

    @Override
    public void login(int flag) {
        this.loginFlag = flag;
        readyGoForResult(LoginActivity.class,
                99);
    }

    /**
     * 登录成功处理
     * @param reqCode 未登录前要请求的刷新类型
     */
    @Override
    public void loginSuccess(int reqCode) {}


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same bitwise test as BaseActivity: a RESULT_OK reply (-1) to request 99 gives -1 & 99 =
        // 99.
        if ((resultCode & requestCode)
                == 99) {
            loginSuccess(this.loginFlag);
        }
    }

    /**
     * The lifecycle and network hooks are left empty here, so subclasses override only the ones
     * they need; FindFragment and GoFragment call super first.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    public void showEmptyView(int type) {
        // Unlike BaseActivity, this passes no click listener to the empty view.
        toggleShowEmpty(true, "", type, null);
    }

    public void showError(String msg) {
        toggleShowError(true, msg, null);
    }

    public void showException(String msg) {
        toggleShowError(true, msg, null);
    }

    public void showLoading(String msg) {
        toggleShowLoading(true, msg);
    }
}
