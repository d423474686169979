/*
 * Turns the four banner header callbacks into screen changes through GoFragment's readyGo. When a
 * logged-out user taps the category entry, the fragment's needLogin runs instead. The listener
 * keeps no state other than the fragment, and each tap starts a new screen.
 */
package com.caldedex.dingba.ui.fragment;

import android.os.Bundle;

import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.ui.activity.AdActivity;
import com.caldedex.dingba.ui.activity.book.BookListActivity;
import com.caldedex.dingba.ui.activity.find.TravellingActivity;
import com.caldedex.dingba.ui.adapter.HeadClickListener;
import com.caldedex.dingba.utils.AppUtils;

/**
 * Handles taps on the list header of GoFragment: category, search, more and ads.
 */
class GoHeadClickListener implements HeadClickListener {
    final GoFragment fragment;

    GoHeadClickListener(GoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeadCategoryClick() {

        // Only the category entry needs login. The other entries open directly.
        if (AppUtils.isLoggedIn()) {
            fragment.readyGo(BookListActivity.class);
        } else
            fragment.needLogin();

    }

    @Override
    public void onHeadSearchClick() {
        // Search and more lead to the same screen.
        fragment.readyGo(TravellingActivity.class);
    }

    @Override
    public void onHeadMoreClick() {
        fragment.readyGo(TravellingActivity.class);
    }

    @Override
    public void onHeadAdClick(AdObject ad) {
        Bundle bundle = new Bundle();
        // The ad is passed under the key "data".
        bundle.putParcelable("data", ad);
        fragment.readyGo(AdActivity.class, bundle);
    }
}
