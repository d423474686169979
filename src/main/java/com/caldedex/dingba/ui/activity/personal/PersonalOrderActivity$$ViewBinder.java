/*
 * Connects PersonalOrderActivity's title, tab layout and view pager fields to their views by id
 * and attaches a listener to the back button that is built from this binder and the target. unbind
 * clears the three fields but leaves the listener on its view.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class PersonalOrderActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.personal.PersonalOrderActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.layout_tab, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.layout_tab, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager_order, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager_order, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackImgBtn'");
    view.setOnClickListener(
      new PersonalOrderBackListener(
        this, target)
    );
  }

  /**
   * Nulls exactly the three fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
