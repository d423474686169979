/*
 * Bridges the refresh layout's gestures to the find fragment's talk presenter. Pulling down
 * restarts loading from the start, while pulling up fetches the next page or, once the presenter
 * reports no more, forbids further load-more.
 */
package com.caldedex.dingba.ui.fragment;

import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

class FindRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {
    final FindFragment fragment;

    FindRefreshDelegate(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (fragment.talkPresenter.hasMore()) {
            fragment.talkPresenter.loadNextPage();
        } else {
            fragment.bga.forbidLoadMore();
        }
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        fragment.talkPresenter.initialized();
        // Load-more is released after every refresh, so a list that was forbidden on its last page
        // can page again.
        fragment.bga.releaseLoadMore();
    }
}
