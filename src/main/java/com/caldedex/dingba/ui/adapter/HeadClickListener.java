/*
 * Callbacks for a list header: an ad tap with its AdObject, and category, more and search taps.
 */
package com.caldedex.dingba.ui.adapter;

import com.caldedex.dingba.entity.AdObject;

public interface HeadClickListener {
    void onHeadAdClick(AdObject object);

    void onHeadCategoryClick();

    void onHeadMoreClick();

    void onHeadSearchClick();
}
