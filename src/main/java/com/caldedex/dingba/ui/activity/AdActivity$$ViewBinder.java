/*
 * Butter Knife binder that puts AdActivity's title_txt view into titleTxt on bind and clears the
 * field on unbind.
 */
package com.caldedex.dingba.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class AdActivity$$ViewBinder<T extends AdActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // Throws when the layout has no title_txt, with the text naming the field in that error.
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.title_txt, "field 'titleTxt'");
  }

  @Override
  public void unbind(T target) {
    target.titleTxt = null;
  }
}
