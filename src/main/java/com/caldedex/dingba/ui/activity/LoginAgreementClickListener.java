/*
 * Click handler from the login view binder: after the debouncing base accepts a tap on the
 * agreement text, it calls LoginActivity.onUserAgreementClick.
 */
package com.caldedex.dingba.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginAgreementClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginAgreementClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onUserAgreementClick();
  }
}
