package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the five views. Each lookup is required, so one missing view fails binding for the whole
 * fragment.
 */
public class MainFragment$$ViewBinder<T extends MainFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558716, "field 'mainRadio'");
    target.mainRadio = finder.castView(view, 2131558716, "field 'mainRadio'");
    view = finder.findRequiredView(source, 2131558717, "field 'dingBtn'");
    target.dingBtn = finder.castView(view, 2131558717, "field 'dingBtn'");
    view = finder.findRequiredView(source, 2131558718, "field 'findBtn'");
    target.findBtn = finder.castView(view, 2131558718, "field 'findBtn'");
    view = finder.findRequiredView(source, 2131558719, "field 'personalBtn'");
    target.personalBtn = finder.castView(view, 2131558719, "field 'personalBtn'");
    view = finder.findRequiredView(source, 2131558715, "field 'mainPager'");
    target.mainPager = finder.castView(view, 2131558715, "field 'mainPager'");
  }

  /**
   * Drops only the references so the old view tree can be released. The views themselves are left
   * as they are.
   */
  @Override public void unbind(T target) {
    target.mainRadio = null;
    target.dingBtn = null;
    target.findBtn = null;
    target.personalBtn = null;
    target.mainPager = null;
  }
}
