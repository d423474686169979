/*
 * Click listener for the guide screen whose onNoDoubleClick hands MainActivity and a new empty
 * Bundle to the guide activity's readyGoThenKill.
 */
package com.caldedex.dingba.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.caldedex.dingbalib.base.OnNoDoubleClickListener;

class GuideMainClickListener extends OnNoDoubleClickListener {
    final GuideActivity activity;

    GuideMainClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Bundle bundle = new Bundle();
        activity.readyGoThenKill(MainActivity.class,bundle);
    }
}
