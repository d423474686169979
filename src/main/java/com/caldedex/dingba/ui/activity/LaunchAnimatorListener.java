/*
 * Waits for the launch screen's animation to end and then calls tryEnterMain on the launch
 * activity; the other animator callbacks keep the adapter's empty defaults.
 */
package com.caldedex.dingba.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LaunchAnimatorListener extends AnimatorListenerAdapter {
    final LaunchActivity activity;

    LaunchAnimatorListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.tryEnterMain();
    }
}
