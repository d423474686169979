/*
 * Wires AddCommentActivity's views to its fields by resource id and attaches click handlers. bind
 * looks up each required view in source, casts it and stores it on the target; ButterKnife's
 * Finder reports the description string if a required view is absent. The submit button is both
 * stored and given a debounced listener that calls onSubmitClick. The back button only gets a
 * listener that calls onFinishClick. unbind nulls the four stored fields.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.caldedex.dingba.R;

public class AddCommentActivity$$ViewBinder<T extends AddCommentActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.title_txt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'submitBtn' and method 'onSubmitClick'");
    target.submitBtn = finder.castView(view, R.id.btn_submit, "field 'submitBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSubmitClick();
        }
      });
    view = finder.findRequiredView(source, R.id.txt_add_comment, "field 'addEdit'");
    target.addEdit = finder.castView(view, R.id.txt_add_comment, "field 'addEdit'");
    view = finder.findRequiredView(source, R.id.txt_info, "field 'infoTxt'");
    target.infoTxt = finder.castView(view, R.id.txt_info, "field 'infoTxt'");
    // The back button is never stored on a field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onFinishClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onFinishClick();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.submitBtn = null;
    target.addEdit = null;
    target.infoTxt = null;
  }
}
