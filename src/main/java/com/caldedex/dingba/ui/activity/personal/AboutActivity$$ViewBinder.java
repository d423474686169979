package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks the view, and the error message names the field
    // given here.
    view = finder.findRequiredView(source, 2131558863, "field 'topTitleTxt'");
    target.topTitleTxt = finder.castView(view, 2131558863, "field 'topTitleTxt'");
    view = finder.findRequiredView(source, 2131558511, "field 'serveDeclare'");
    target.serveDeclare = finder.castView(view, 2131558511, "field 'serveDeclare'");
    view = finder.findRequiredView(source, 2131558864, "method 'toFinish'");
    view.setOnClickListener(new AboutFinishClickListener(this, target));
  }

  /**
   * unbind nulls only the two fields; the click listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.topTitleTxt = null;
    target.serveDeclare = null;
  }
}
