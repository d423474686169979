/*
 * ButterKnife binder for AboutActivity. bind looks up the title text and the web view by id and
 * assigns them to the annotated fields. It also puts a click listener, built from this binder and
 * the target, on the back button. unbind nulls both fields but leaves that listener on the view.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // a layout lacking any of these views fails at bind time.
    view = finder.findRequiredView(source, R.id.title_txt, "field 'topTitleTxt'");
    target.topTitleTxt = finder.castView(view, R.id.title_txt, "field 'topTitleTxt'");
    view = finder.findRequiredView(source, R.id.web_level_declare, "field 'serveDeclare'");
    target.serveDeclare = finder.castView(view, R.id.web_level_declare, "field 'serveDeclare'");
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'toFinish'");
    view.setOnClickListener(new AboutFinishClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.topTitleTxt = null;
    target.serveDeclare = null;
  }
}
