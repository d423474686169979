/*
 * Connects BGARefreshLayout gestures to the activity's talkPresenter. Pull-to-refresh calls
 * initialized() and releaseLoadMore on bga. Load-more fetches the next page while hasMore() holds;
 * otherwise it calls forbidLoadMore.
 */
package com.caldedex.dingba.ui.activity.personal;

import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

class PersonalCenterRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {

    final PersonalCenterActivity activity;

    PersonalCenterRefreshDelegate(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
        activity.talkPresenter.initialized();
        activity.bga.releaseLoadMore();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
        if (activity.talkPresenter.hasMore()) {
            activity.talkPresenter.loadNextPage();
        } else {
            activity.bga.forbidLoadMore();
        }
        // Returns true in both branches.
        return true;
    }
}
