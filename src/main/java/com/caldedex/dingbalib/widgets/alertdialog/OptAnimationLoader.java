/*
 * Wraps AnimationUtils.loadAnimation in a package-private static helper for the alert dialog
 * classes; the private constructor keeps it from being instantiated.
 */
package com.caldedex.dingbalib.widgets.alertdialog;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * 读取 XML 动画资源；根节点为 &lt;set&gt; 时得到的是 AnimationSet
 */
final class OptAnimationLoader {

    private OptAnimationLoader() {
    }

    static Animation loadAnimation(Context context, int id) {
        return AnimationUtils.loadAnimation(context, id);
    }
}
