/*
 * Click handler from the login view binder: after the debouncing base accepts a tap on the code
 * button, it calls LoginActivity.onGetVerticode.
 */
package com.caldedex.dingba.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginVerticodeClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginVerticodeClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onGetVerticode();
  }
}
