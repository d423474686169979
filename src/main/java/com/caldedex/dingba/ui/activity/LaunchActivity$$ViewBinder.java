/*
 * Butter Knife binder that stores LaunchActivity's main_img view in mImageView on bind and clears
 * it on unbind. Bind throws if the layout has no main_img.
 */
package com.caldedex.dingba.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class LaunchActivity$$ViewBinder<T extends LaunchActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_img, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.main_img, "field 'mImageView'");
  }

  @Override
  public void unbind(T target) {
    target.mImageView = null;
  }
}
