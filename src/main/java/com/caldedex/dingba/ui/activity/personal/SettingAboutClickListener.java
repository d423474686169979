/*
 * Forwards a click on the about button to SettingActivity.toAbout with the clicked view. The
 * debouncing base drops rapid repeat clicks before toAbout's own double-click check runs.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingAboutClickListener extends DebouncingOnClickListener{
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingAboutClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(
            View view) {
        activity.toAbout(view);
    }
}
