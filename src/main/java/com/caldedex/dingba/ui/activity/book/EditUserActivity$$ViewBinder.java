/*
 * Connects the edit-passenger screen's layout to its activity. bind looks up required views by id,
 * casts five of them into the target's fields, and attaches click listeners to the back and save
 * views; unbind nulls those five fields again. Quoted descriptions such as "field 'titleText'"
 * name the member each lookup serves, and they appear in the error raised when a required view is
 * missing.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class EditUserActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.EditUserActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Reused for every lookup; each pair of lines first finds the view and then casts it to the
    // field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.text_user_name, "field 'userNameText'");
    target.userNameText = finder.castView(view, R.id.text_user_name, "field 'userNameText'");
    view = finder.findRequiredView(source, R.id.text_user_number, "field 'userNumText'");
    target.userNumText = finder.castView(view, R.id.text_user_number, "field 'userNumText'");
    view = finder.findRequiredView(source, R.id.text_user_phone, "field 'userPhoneText'");
    target.userPhoneText = finder.castView(view, R.id.text_user_phone, "field 'userPhoneText'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClick'");
    view.setOnClickListener(new EditUserBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onSaveUserInfo'");
    view.setOnClickListener(new EditUserSaveClickListener(this, target));
  }

  /**
   * Only the view fields are cleared; the click listeners attached in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.userNameText = null;
    target.userNumText = null;
    target.userPhoneText = null;
    target.mRadioGroup = null;
  }
}
