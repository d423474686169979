/*
 * Drives paging for the choice list. Pull-to-refresh restarts loading through the presenter's
 * initialized(). Load-more fetches the next page while the presenter reports more data, and
 * otherwise forbids further load-more.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

class ChoiseListRefreshDelegate
  implements BGARefreshLayout.BGARefreshLayoutDelegate
{
  final ChoiseListActivity activity;
  
  ChoiseListRefreshDelegate(ChoiseListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout)
  {
    if (this.activity.choisePresenter.isHasMore()) {
      this.activity.choisePresenter.loadNextPage();
    } else {
      this.activity.mRefreshLayout.forbidLoadMore();
    }
    return true;
  }
  
  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout)
  {
    // Load-more is re-enabled before the reload, which undoes any earlier forbidLoadMore once the
    // data starts over.
    this.activity.mRefreshLayout.releaseLoadMore();
    this.activity.choisePresenter.initialized();
  }
}
