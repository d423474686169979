/*
 * Forwards a debounced click to OpinionActivity.toSubmitOpinion with the tapped view. Repeat taps
 * before ButterKnife's shared flag resets are dropped, so a burst of taps yields one call.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 意见提交Listener
 */
class OpinionSubmitListener extends DebouncingOnClickListener {
    final OpinionActivity$$ViewBinder binder;
    final OpinionActivity activity;

    OpinionSubmitListener(OpinionActivity$$ViewBinder binder, OpinionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.toSubmitOpinion(view);
    }
}
