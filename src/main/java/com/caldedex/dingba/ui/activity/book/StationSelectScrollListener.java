/*
 * Keeps a pinned section header (titleLayout) in step with the city list as it scrolls. When the
 * first visible row changes, it resets the header's margin and shows that section's letter; then,
 * at the top of the list or when the next row starts a new section, it pushes the header up by as
 * much as the first row's bottom falls short of the header height.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.caldedex.dingba.entity.CityItemObject;

class StationSelectScrollListener implements AbsListView.OnScrollListener {
    final StationSelectActivity activity;
    /**
     * First visible row from the previous onScroll; starts at -1 so the first call updates the
     * header.
     */
    private int lastFirstVisibleItem;

    StationSelectScrollListener(StationSelectActivity activity) {
        this.activity = activity;
        this.lastFirstVisibleItem = -1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int section = activity.getSectionForPosition(firstVisibleItem);
        int nextSection = activity.getSectionForPosition(firstVisibleItem + 1);
        int nextSecPosition = activity.getPositionForSection(nextSection);
        if (firstVisibleItem != lastFirstVisibleItem) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.titleLayout.getLayoutParams();
            params.topMargin = 0;
            activity.titleLayout.setLayoutParams(params);
            CityItemObject item = activity.cityPresenter.getCity(activity.getPositionForSection(section));
            if (item != null) {
                activity.title.setText(item.getSortLetters());
            }
        }
        if (firstVisibleItem == 0 || nextSecPosition == firstVisibleItem) {
            View childView = view.getChildAt(0);
            if (childView != null) {
                int titleHeight = activity.titleLayout.getHeight();
                int bottom = childView.getBottom();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.titleLayout.getLayoutParams();
                if (bottom < titleHeight) {
                    // Example: a 40 px header with the first row's bottom at 25 px gives a
                    // topMargin of -15, sliding the header 15 px up.
                    float pushedDistance = bottom - titleHeight;
                    params.topMargin = (int) pushedDistance;
                    activity.titleLayout.setLayoutParams(params);
                } else {
                    // Reset only when needed, so a steady scroll does not request a layout on
                    // every event.
                    if (params.topMargin != 0) {
                        params.topMargin = 0;
                        activity.titleLayout.setLayoutParams(params);
                    }
                }
            }
        }
        lastFirstVisibleItem = firstVisibleItem;
    }
}
