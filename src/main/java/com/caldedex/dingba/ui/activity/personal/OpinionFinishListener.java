/*
 * Forwards a debounced click to OpinionActivity.toFinish with the tapped view. ButterKnife drops
 * repeat taps until its shared flag resets.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 意见返回Listener
 */
class OpinionFinishListener extends DebouncingOnClickListener {
    final OpinionActivity$$ViewBinder binder;
    final OpinionActivity activity;

    OpinionFinishListener(OpinionActivity$$ViewBinder binder, OpinionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.toFinish(view);
    }
}
