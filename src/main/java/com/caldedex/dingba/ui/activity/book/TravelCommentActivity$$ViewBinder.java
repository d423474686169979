package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds two views and two clicks. findRequiredView throws if any of the four views is absent.
 */
public class TravelCommentActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.TravelCommentActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558669, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131558669, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
    target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
    view = finder.findRequiredView(source, 2131558864, "method 'onBackClick'");
    view.setOnClickListener(new TravelCommentBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131558670, "method 'onAddComment'");
    view.setOnClickListener(new TravelCommentAddClickListener(this, target));
  }

  /**
   * Only the two fields are cleared; both click listeners stay attached.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.titleText = null;
  }
}
