package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to AboutActivity.toFinish with the clicked view. The ButterKnife
 * DebouncingOnClickListener base drops further clicks until it re-enables itself.
 */
class AboutFinishClickListener extends DebouncingOnClickListener{
    final AboutActivity$$ViewBinder binder;
    final AboutActivity activity;

    AboutFinishClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(
            View view) {
        activity.toFinish(view);
    }
}
