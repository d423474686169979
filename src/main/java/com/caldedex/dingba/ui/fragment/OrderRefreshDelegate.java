/*
 * Connects the order list's refresh layout to its presenter. Pulling down restarts loading and
 * re-enables load-more. Pulling up requests the next page while the presenter reports more, and
 * otherwise forbids load-more until the next refresh.
 */
package com.caldedex.dingba.ui.fragment;

import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

class OrderRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {
    final OrderListFragment fragment;

    OrderRefreshDelegate(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (fragment.presenter.isHasMore()) {
            fragment.presenter.loadNextPage();
        } else {
            fragment.mBGARefreshLayout.forbidLoadMore();
        }
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        fragment.presenter.initialized();
        fragment.mBGARefreshLayout.releaseLoadMore();
    }
}
