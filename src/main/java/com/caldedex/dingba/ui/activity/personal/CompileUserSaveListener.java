/*
 * Sends a debounced click to CompileUserActivity.toSave with the tapped view. ButterKnife's base
 * ignores repeat taps until its shared flag resets, so a double tap calls toSave once.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompileUserSaveListener extends DebouncingOnClickListener {

    final CompileUserActivity$$ViewBinder binder;
    final CompileUserActivity activity;

    CompileUserSaveListener(CompileUserActivity$$ViewBinder binder, CompileUserActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.toSave(view);
    }
}
