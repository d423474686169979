package com.caldedex.dingba.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the launch image. findRequiredView throws if the view is missing.
 */
public class LaunchActivity$$ViewBinder<T extends LaunchActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558589, "field 'mImageView'");
    target.mImageView = finder.castView(view, 2131558589, "field 'mImageView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field lets the view be released after unbind.
    target.mImageView = null;
  }
}
