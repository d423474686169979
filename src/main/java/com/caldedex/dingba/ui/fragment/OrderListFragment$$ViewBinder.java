/*
 * Binds the order list fragment's recycler view and refresh layout from the inflated view by id,
 * failing with the quoted field name if either is missing. Unbind clears both fields.
 */
package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.bga, "field 'mBGARefreshLayout'");
    target.mBGARefreshLayout = finder.castView(view, R.id.bga, "field 'mBGARefreshLayout'");
  }

  /**
   * Clearing both fields releases the fragment's view references.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mBGARefreshLayout = null;
  }
}
