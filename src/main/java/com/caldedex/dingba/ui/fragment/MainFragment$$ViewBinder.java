/*
 * Looks up the main fragment's radio group, three tab buttons and view pager in the inflated view,
 * and assigns each to the matching field on the target. Binding fails if any of these ids is
 * absent. Unbind clears the same five fields.
 */
package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, and
    // castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.main_radio, "field 'mainRadio'");
    target.mainRadio = finder.castView(view, R.id.main_radio, "field 'mainRadio'");
    view = finder.findRequiredView(source, R.id.circle_rbtn, "field 'dingBtn'");
    target.dingBtn = finder.castView(view, R.id.circle_rbtn, "field 'dingBtn'");
    view = finder.findRequiredView(source, R.id.find_rbtn, "field 'findBtn'");
    target.findBtn = finder.castView(view, R.id.find_rbtn, "field 'findBtn'");
    view = finder.findRequiredView(source, R.id.personal_rbtn, "field 'personalBtn'");
    target.personalBtn = finder.castView(view, R.id.personal_rbtn, "field 'personalBtn'");
    view = finder.findRequiredView(source, R.id.main_viewpager, "field 'mainPager'");
    target.mainPager = finder.castView(view, R.id.main_viewpager, "field 'mainPager'");
  }

  /**
   * Nulling the fields drops the fragment's references to the bound views.
   */
  @Override public void unbind(T target) {
    target.mainRadio = null;
    target.dingBtn = null;
    target.findBtn = null;
    target.personalBtn = null;
    target.mainPager = null;
  }
}
