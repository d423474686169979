/*
 * Butter Knife binder for AgreementActivity: binds the title TextView and the web view into their
 * fields and sends clicks on back_imgbtn to toFinish.
 */
package com.caldedex.dingba.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.caldedex.dingba.R;

public class AgreementActivity$$ViewBinder<T extends AgreementActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'topTitleTxt'");
    target.topTitleTxt = finder.castView(view, R.id.title_txt, "field 'topTitleTxt'");
    view = finder.findRequiredView(source, R.id.web_level_declare, "field 'serveDeclare'");
    target.serveDeclare = finder.castView(view, R.id.web_level_declare, "field 'serveDeclare'");
    // The back button is not stored in a field. A DebouncingOnClickListener drops repeat clicks
    // before toFinish, which checks for fast clicks again.
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'toFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toFinish(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays on the button.
    target.topTitleTxt = null;
    target.serveDeclare = null;
  }
}
