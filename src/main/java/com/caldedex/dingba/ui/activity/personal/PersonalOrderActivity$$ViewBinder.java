package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PersonalOrderActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.personal.PersonalOrderActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
    target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
    view = finder.findRequiredView(source, 2131558603, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, 2131558603, "field 'mTabLayout'");
    view = finder.findRequiredView(source, 2131558604, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131558604, "field 'mViewPager'");
    view = finder.findRequiredView(source, 2131558864, "method 'onBackImgBtn'");
    view.setOnClickListener(
      new PersonalOrderBackListener(
        this, target)
    );
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
