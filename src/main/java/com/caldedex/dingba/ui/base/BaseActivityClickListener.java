/*
 * Click listener that BaseActivity.showEmptyView gives to its empty view; it keeps a reference to
 * that activity.
 */
package com.caldedex.dingba.ui.base;

import android.view.View;

class BaseActivityClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseActivityClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
