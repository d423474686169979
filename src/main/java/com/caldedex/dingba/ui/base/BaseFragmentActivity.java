/*
 * Base for fragment-hosting activities. On a login result, using the same request-code-99 AND test
 * as BaseActivity, it calls the onLoginResult hook. At creation it sets a system-bar tint
 * drawable, but only when a subclass returns true from shouldSetTintDrawable.
 */
package com.caldedex.dingba.ui.base;

import android.content.Intent;
import android.os.Bundle;

import com.caldedex.dingbalib.base.BaseAppFragmentActivity;

public abstract class BaseFragmentActivity extends BaseAppFragmentActivity
        implements LoginCapable {

    protected boolean shouldSetTintDrawable() {
        return false;
    }

    public void onLoginResult() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode & requestCode) == 99) {
            onLoginResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Off by default. The tint is applied only after super.onCreate has run.
        if (shouldSetTintDrawable()) {
            setSystemBarTintDrawable(getResources().getDrawable(2130837696));
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    public void showEmptyView(int type) {
    }

    public void showError(String msg) {
        // showError and showException both route to the same error toggle.
        toggleShowError(true, msg, null);
    }

    public void showException(String msg) {
        toggleShowError(true, msg, null);
    }

    public void showLoading(String msg) {
        toggleShowLoading(true, null);
    }
}
