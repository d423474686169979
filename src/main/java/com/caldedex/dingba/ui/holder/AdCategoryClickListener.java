/*
 * Connects the banner's category button to the HeadClickListener given at construction. Only
 * onNoDoubleClick is overridden, so the base class decides when a tap reaches it. A null listener
 * makes the click throw.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;

import com.caldedex.dingba.ui.adapter.HeadClickListener;
import com.caldedex.dingbalib.base.OnNoDoubleClickListener;

/**
 * Left header button. A click is reported as onHeadCategoryClick, with no arguments.
 */
class AdCategoryClickListener extends OnNoDoubleClickListener {
    final AdBannerViewHolder holder;
    final HeadClickListener listener;

    AdCategoryClickListener(AdBannerViewHolder holder, HeadClickListener listener) {
        super();
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        listener.onHeadCategoryClick();
    }
}
