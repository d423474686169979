/*
 * Pages the guide screen through the views in the activity's pageViews list. Each view is added to
 * the pager container when its position is shown and removed when the pager drops it. The page
 * object is the view itself.
 */
package com.caldedex.dingba.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GuidePagerAdapter extends PagerAdapter {
    final GuideActivity activity;

    public GuidePagerAdapter(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is looked up again by position instead of using the passed object, and a null
        // entry is skipped.
        View view = activity.pageViews.get(position);
        if (view != null){
            container.removeView(view);
        }
    }

    @Override
    public int getCount() {
        return activity.pageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = activity.pageViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches only because instantiateItem returns the view itself as the page key.
        return view == object;
    }
}
