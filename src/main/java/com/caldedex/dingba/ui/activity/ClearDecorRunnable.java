/*
 * Runnable that empties the ad activity's window by removing all children of its decor view; any
 * Error thrown while doing so is swallowed.
 */
package com.caldedex.dingba.ui.activity;

import android.view.ViewGroup;

class ClearDecorRunnable implements Runnable {
    final AdActivity activity;

    ClearDecorRunnable(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.removeAllViews();
        } catch (Error e) {

        }
    }
}
