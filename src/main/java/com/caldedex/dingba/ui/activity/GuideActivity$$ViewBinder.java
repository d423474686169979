package com.caldedex.dingba.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the pager and the three indicator buttons. findRequiredView throws if any of them is
 * missing from the layout.
 */
public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558573, "field 'guideView'");
    target.guideView = finder.castView(view, 2131558573, "field 'guideView'");
    view = finder.findRequiredView(source, 2131558574, "field 'firstBtn'");
    target.firstBtn = finder.castView(view, 2131558574, "field 'firstBtn'");
    view = finder.findRequiredView(source, 2131558575, "field 'secondBtn'");
    target.secondBtn = finder.castView(view, 2131558575, "field 'secondBtn'");
    view = finder.findRequiredView(source, 2131558576, "field 'thirdBtn'");
    target.thirdBtn = finder.castView(view, 2131558576, "field 'thirdBtn'");
  }

  @Override
  public void unbind(T target) {
    target.guideView = null;
    target.firstBtn = null;
    target.secondBtn = null;
    target.thirdBtn = null;
  }
}
