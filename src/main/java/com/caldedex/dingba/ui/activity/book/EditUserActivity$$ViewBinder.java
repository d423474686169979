package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Each required view is looked up and then cast using the same id, and the string names the field
 * or handler it serves.
 */
public class EditUserActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.EditUserActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
    target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
    view = finder.findRequiredView(source, 2131558567, "field 'userNameText'");
    target.userNameText = finder.castView(view, 2131558567, "field 'userNameText'");
    view = finder.findRequiredView(source, 2131558568, "field 'userNumText'");
    target.userNumText = finder.castView(view, 2131558568, "field 'userNumText'");
    view = finder.findRequiredView(source, 2131558569, "field 'userPhoneText'");
    target.userPhoneText = finder.castView(view, 2131558569, "field 'userPhoneText'");
    view = finder.findRequiredView(source, 2131558570, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, 2131558570, "field 'mRadioGroup'");
    // The back and save views only get click listeners and keep no field, so unbind leaves them
    // untouched.
    view = finder.findRequiredView(source, 2131558864, "method 'onBackClick'");
    view.setOnClickListener(new EditUserBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131558572, "method 'onSaveUserInfo'");
    view.setOnClickListener(new EditUserSaveClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the listeners set in bind stay on their views.
    target.titleText = null;
    target.userNameText = null;
    target.userNumText = null;
    target.userPhoneText = null;
    target.mRadioGroup = null;
  }
}
