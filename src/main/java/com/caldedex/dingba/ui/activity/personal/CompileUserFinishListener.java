/*
 * Turns a click on a bound view into CompileUserActivity.toFinish(view). ButterKnife's debouncing
 * base class drops repeat taps until its shared flag resets.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompileUserFinishListener extends DebouncingOnClickListener {

    final CompileUserActivity$$ViewBinder binder;
    final CompileUserActivity activity;

    CompileUserFinishListener(CompileUserActivity$$ViewBinder binder, CompileUserActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.toFinish(view);
    }
}
