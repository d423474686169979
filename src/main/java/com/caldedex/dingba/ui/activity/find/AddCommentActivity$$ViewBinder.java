package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds views by id. findRequiredView fails when a view is absent, so each id must exist in the
 * layout.
 */
public class AddCommentActivity$$ViewBinder<T extends AddCommentActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558863, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, 2131558863, "field 'titleTxt'");
    view = finder.findRequiredView(source, 2131558514, "field 'submitBtn' and method 'onSubmitClick'");
    target.submitBtn = finder.castView(view, 2131558514, "field 'submitBtn'");
    // Debounced, so a rapid second tap is ignored on top of the isFastDoubleClick check in
    // onSubmitClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSubmitClick();
        }
      });
    view = finder.findRequiredView(source, 2131558515, "field 'addEdit'");
    target.addEdit = finder.castView(view, 2131558515, "field 'addEdit'");
    view = finder.findRequiredView(source, 2131558516, "field 'infoTxt'");
    target.infoTxt = finder.castView(view, 2131558516, "field 'infoTxt'");
    view = finder.findRequiredView(source, 2131558864, "method 'onFinishClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onFinishClick();
        }
      });
  }

  /**
   * Clears the fields only; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.submitBtn = null;
    target.addEdit = null;
    target.infoTxt = null;
  }
}
