/*
 * Base for web-page activities that turns the cancel button and the back key into one exit path,
 * setResultWebview. That method finishes the activity unless a subclass overrides it. The base
 * activity's configuration hooks get fixed answers, and the extras and network hooks are left
 * empty.
 */
package com.caldedex.dingbalib.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.caldedex.dingbalib.R;
import com.caldedex.dingbalib.netstatus.NetUtils;
import com.caldedex.dingbalib.webview.ProgressWebView;

/**
 * Base for web pages. Subclasses give the layout and fill cancelBtn and webView in
 * initViewsAndEvents; the cancel button and the back key both end in setResultWebview.
 */
public abstract class BaseWebActivity extends BaseAppCompatActivity {

    protected ImageButton cancelBtn;
    protected ProgressWebView webView;

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Runs after onCreate, so cancelBtn must already be assigned; a null button would throw
        // here.
        super.onPostCreate(savedInstanceState);
        // cancelBtn is set by the subclass in initViewsAndEvents, which onCreate has run by now.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResultWebview();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key never finishes the activity by
        // itself; only setResultWebview decides.
        setResultWebview();
    }

    /**
     * Closes the page; subclasses may do more first.
     */
    protected void setResultWebview() {
        finish();
    }

    /**
     * The fixed answers below: no extras are read; there is no loading target, transition mode,
     * presenter or top layout; swipe-back is on; there is no translucent status bar, EventBus or
     * full screen; and the bar colour comes from base_blue.
     */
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
    protected void onBackMenuPressed() {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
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
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
