/*
 * Forwards a tap on the send button, wired by AddTalkActivity$$ViewBinder, to
 * AddTalkActivity.onSendClick; the debouncing base class drops rapid repeated taps.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTalkSendClickListener extends DebouncingOnClickListener {
    final AddTalkActivity$$ViewBinder binder;
    final AddTalkActivity activity;

    AddTalkSendClickListener(AddTalkActivity$$ViewBinder binder, AddTalkActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSendClick();
    }
}
