/*
 * Drives pull-to-refresh and load-more for the talk detail list through the activity's presenter,
 * turning load-more off when no pages remain and back on at each refresh.
 */
package com.caldedex.dingba.ui.activity.find;

import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;
import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout.BGARefreshLayoutDelegate;

class TalkDetailRefreshDelegate implements BGARefreshLayoutDelegate {
  final TalkDetailActivity activity;

  TalkDetailRefreshDelegate(TalkDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    if (activity.talkPresenter.hasMore()) {
      activity.talkPresenter.loadNextPage();
    } else {
      activity.bga.forbidLoadMore();
    }
    return true;
  }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    activity.talkPresenter.initialized();
    // A refresh re-runs the presenter's initialization, so load-more that was forbidden at the end
    // of the list is allowed again.
    activity.bga.releaseLoadMore();
  }
}
