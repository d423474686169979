/*
 * Passes a debounced click on to CompileUserActivity.toUserMsg with the clicked view.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompileUserMsgListener extends DebouncingOnClickListener {

    final CompileUserActivity$$ViewBinder binder;
    final CompileUserActivity activity;

    CompileUserMsgListener(CompileUserActivity$$ViewBinder binder, CompileUserActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only when ButterKnife's debounce flag allows it, so rapid repeat taps are dropped.
        activity.toUserMsg(view);
    }
}
