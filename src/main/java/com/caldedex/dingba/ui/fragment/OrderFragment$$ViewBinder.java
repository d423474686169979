/*
 * Binds the order fragment's refresh layout and recycler view from the inflated view by id,
 * failing with the quoted field name if either is missing. Unbind clears both fields.
 */
package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bga, "field 'mBGARefreshLayout'");
    target.mBGARefreshLayout = finder.castView(view, R.id.bga, "field 'mBGARefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycle_order, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycle_order, "field 'mRecyclerView'");
  }

  /**
   * Clearing both fields releases the fragment's view references.
   */
  @Override public void unbind(T target) {
    target.mBGARefreshLayout = null;
    target.mRecyclerView = null;
  }
}
