/*
 * Loads one view animation from a resource and starts it on views. setLinearInterpolator returns
 * this, so it can be chained before startAnimation. Every startAnimation call reuses the same
 * Animation object.
 */
package com.caldedex.dingbalib.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

public class AnimationUtil {

    private final Animation animation;

    public AnimationUtil(Context context, int animRes) {
        animation = AnimationUtils.loadAnimation(context, animRes);
    }

    public AnimationUtil setLinearInterpolator() {
        animation.setInterpolator(new LinearInterpolator());
        return this;
    }

    public void startAnimation(View view) {
        view.startAnimation(animation);
    }
}
