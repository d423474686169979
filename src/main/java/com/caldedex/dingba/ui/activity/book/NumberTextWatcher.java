/*
 * Watches the number field of JourneyInfoActivity. Only onTextChanged reacts; the other two hooks
 * do nothing.
 */
package com.caldedex.dingba.ui.activity.book;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards each text change to the activity's onNumberChange.
 */
class NumberTextWatcher implements TextWatcher {
  final JourneyInfoActivity$$ViewBinder binder;
  final JourneyInfoActivity activity;

  NumberTextWatcher(JourneyInfoActivity$$ViewBinder binder, JourneyInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Fires after each change, including one made by setText in code. onNumberChange gets no text,
   * so it must read the field itself.
   */
  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.onNumberChange();
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void afterTextChanged(Editable s) {
  }
}
