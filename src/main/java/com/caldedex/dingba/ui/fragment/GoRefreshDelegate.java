/*
 * Drives the go fragment's pull-to-refresh. Pulling down reloads both the ad and travel presenters
 * and re-enables load-more. Pulling up asks the travel presenter for its next page, or forbids
 * load-more once it reports no more pages.
 */
package com.caldedex.dingba.ui.fragment;

import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

class GoRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {
    final GoFragment fragment;

    GoRefreshDelegate(GoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (fragment.travelPresenter.isHasMore()) {
            fragment.travelPresenter.loadNextPage();
        } else {
            fragment.bga.forbidLoadMore();
        }
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        fragment.adPresenter.initialized();
        fragment.travelPresenter.initialized();
        fragment.bga.releaseLoadMore();
    }
}
