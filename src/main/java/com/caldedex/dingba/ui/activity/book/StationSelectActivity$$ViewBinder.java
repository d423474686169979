package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds eight views and the back click. Each findRequiredView throws if its view is missing from
 * the layout.
 */
public class StationSelectActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.StationSelectActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each castView call repeats the id and label of the lookup before it. The label names the
    // field in the error raised when the view is absent or of the wrong type.
    view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
    target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
    view = finder.findRequiredView(source, 2131558662, "field 'linkLayout'");
    target.linkLayout = finder.castView(view, 2131558662, "field 'linkLayout'");
    view = finder.findRequiredView(source, 2131558668, "field 'sideBar'");
    target.sideBar = finder.castView(view, 2131558668, "field 'sideBar'");
    view = finder.findRequiredView(source, 2131558666, "field 'letterText'");
    target.letterText = finder.castView(view, 2131558666, "field 'letterText'");
    view = finder.findRequiredView(source, 2131558663, "field 'sortListView'");
    target.sortListView = finder.castView(view, 2131558663, "field 'sortListView'");
    view = finder.findRequiredView(source, 2131558664, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, 2131558664, "field 'titleLayout'");
    view = finder.findRequiredView(source, 2131558665, "field 'title'");
    target.title = finder.castView(view, 2131558665, "field 'title'");
    view = finder.findRequiredView(source, 2131558667, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, 2131558667, "field 'emptyLayout'");
    view = finder.findRequiredView(source, 2131558864, "method 'onBackClick'");
    view.setOnClickListener(new StationSelectBackClickListener(this, target));
  }

  /**
   * Clears every bound field but leaves the back click listener attached to its view.
   */
  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.linkLayout = null;
    target.sideBar = null;
    target.letterText = null;
    target.sortListView = null;
    target.titleLayout = null;
    target.title = null;
    target.emptyLayout = null;
  }
}
