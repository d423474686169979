/*
 * Click handler from the login view binder: after the debouncing base accepts a tap on the login
 * button, it calls LoginActivity.onLoginSubmitClick.
 */
package com.caldedex.dingba.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSubmitClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginSubmitClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onLoginSubmitClick();
  }
}
