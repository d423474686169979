/*
 * Routes a click, after ButterKnife's debounce, to CompileUserActivity.toNickName with the tapped
 * view. A second tap before the debounce flag resets never reaches the activity.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompileUserNickNameListener extends DebouncingOnClickListener {

    final CompileUserActivity$$ViewBinder binder;
    final CompileUserActivity activity;

    CompileUserNickNameListener(CompileUserActivity$$ViewBinder binder, CompileUserActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.toNickName(view);
    }
}
