/*
 * Keeps the login activity's mobile check current as the user types. Only onTextChanged does work;
 * the before and after hooks are left empty.
 */
package com.caldedex.dingba.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards each text change to the activity's mobileTextChange.
 */
class LoginMobileTextWatcher implements TextWatcher {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginMobileTextWatcher(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Runs on every keystroke, paste or programmatic setText. s is not passed on, so
   * mobileTextChange must read the field itself.
   */
  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.mobileTextChange();
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void afterTextChanged(Editable s) {
  }
}
