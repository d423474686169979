/*
 * Connects the travel list's refresh layout to the presenter: pulling down re-runs initialization
 * and allows load-more again, and reaching the end loads the next page if the presenter has one
 * and otherwise forbids further load-more.
 */
package com.caldedex.dingba.ui.activity.find;

import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

class TravellingRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {
  final TravellingActivity activity;

  TravellingRefreshDelegate(TravellingActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
    if (activity.presenter.hasMore()) {
      activity.presenter.loadNextPage();
    } else {
      activity.bgaLayout.forbidLoadMore();
    }
    return true;
  }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
    activity.presenter.initialized();
    activity.bgaLayout.releaseLoadMore();
  }
}
