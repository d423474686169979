/*
 * Copies the system window insets into the layout's shared rect for its drawing. It then consumes
 * the insets so children do not also apply them.
 */
package com.caldedex.dingbalib.utils;

import android.graphics.Rect;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

class HackLayoutInsetsListener implements OnApplyWindowInsetsListener {

    final HackFrameLayout layout;

    HackLayoutInsetsListener(HackFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

        //记录系统窗口边距
        if (layout.rect == null) {
            // The rect is created on the first inset pass and reused for later ones.
            layout.rect = new Rect();
        }

        layout.rect.set(insets.getSystemWindowInsetLeft(),
                insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(),
                insets.getSystemWindowInsetBottom());
        // Drawing is enabled only when some inset is non-zero; all-zero insets leave the layout
        // skipping onDraw.
        layout.setWillNotDraw(layout.rect.isEmpty());
        ViewCompat.postInvalidateOnAnimation(layout);
        return insets.consumeSystemWindowInsets();
    }
}
