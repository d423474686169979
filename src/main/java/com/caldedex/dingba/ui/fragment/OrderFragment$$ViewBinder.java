package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Looks up the refresh layout and the list. Both are required.
 */
public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558713, "field 'mBGARefreshLayout'");
    target.mBGARefreshLayout = finder.castView(view, 2131558713, "field 'mBGARefreshLayout'");
    view = finder.findRequiredView(source, 2131558720, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131558720, "field 'mRecyclerView'");
  }

  /**
   * Nulls both references when the view is unbound.
   */
  @Override public void unbind(T target) {
    target.mBGARefreshLayout = null;
    target.mRecyclerView = null;
  }
}
