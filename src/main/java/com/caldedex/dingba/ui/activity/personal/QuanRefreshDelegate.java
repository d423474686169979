/*
 * Connects PersonalQuanActivity's BGARefreshLayout to its presenter. Pulling down restarts from
 * the first load, and scrolling to the end loads the next page while the presenter still has more.
 */
package com.caldedex.dingba.ui.activity.personal;

import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

class QuanRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {
    final PersonalQuanActivity activity;

    QuanRefreshDelegate(PersonalQuanActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onBGARefreshLayoutBeginLoadingMore(
            BGARefreshLayout refreshLayout) {
        if(activity.presenter.hasMore()) {
            activity.presenter.loadNextPage();
        } else {
            // With no more pages it blocks further load-more. It still returns true in both
            // branches.
            activity.bgaRefreshLayout.forbidLoadMore();
        }
        return true;
    }

    @Override public void onBGARefreshLayoutBeginRefreshing(
            BGARefreshLayout refreshLayout) {
        activity.presenter.initialized();
        // A refresh starts over, so load-more is allowed again after forbidLoadMore was set at the
        // end of the list.
        activity.bgaRefreshLayout.releaseLoadMore();
    }
}
