/*
 * Stand-in for SwipeBackPage of SwipeBackHelper (com.jude.swipbackhelper), which no registry
 * serves. The setters keep their values and return the page; nothing is drawn or tracked.
 */
package com.jude.swipbackhelper;

import android.app.Activity;

public class SwipeBackPage {

    final Activity activity;
    boolean swipeBackEnable = true;
    int swipeEdge;
    float swipeEdgePercent;
    float swipeSensitivity;
    float closePercent;
    boolean swipeRelateEnable;
    int swipeRelateOffset;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    /**
     * The values are only stored; the library applies each setting to the page's swipe layout as
     * it is set.
     */
    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        this.swipeBackEnable = enable;
        return this;
    }

    public SwipeBackPage setSwipeEdge(int swipeEdge) {
        this.swipeEdge = swipeEdge;
        return this;
    }

    public SwipeBackPage setSwipeEdgePercent(float swipeEdgePercent) {
        this.swipeEdgePercent = swipeEdgePercent;
        return this;
    }

    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        this.swipeSensitivity = sensitivity;
        return this;
    }

    public SwipeBackPage setClosePercent(float percent) {
        this.closePercent = percent;
        return this;
    }

    public SwipeBackPage setSwipeRelateEnable(boolean enable) {
        this.swipeRelateEnable = enable;
        return this;
    }

    public SwipeBackPage setSwipeRelateOffset(int offset) {
        this.swipeRelateOffset = offset;
        return this;
    }
}
