/*
 * Binds the travel-comment screen's comment list and title to its fields, and attaches listeners
 * to the back button and the layout_order view, neither of which has a field. Every lookup is
 * required, so a missing id fails when bind runs. unbind nulls only the two fields.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class TravelCommentActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.TravelCommentActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_comment, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycle_comment, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClick'");
    view.setOnClickListener(new TravelCommentBackClickListener(this, target));
    // A click on layout_order reaches the activity's onAddComment through
    // TravelCommentAddClickListener.
    view = finder.findRequiredView(source, R.id.layout_order, "method 'onAddComment'");
    view.setOnClickListener(new TravelCommentAddClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.titleText = null;
  }
}
