/*
 * Forwards a click on the personal fragment's settings view to onSettingClick. The debouncing base
 * class drops clicks that follow too closely on another.
 */
package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalSettingClickListener extends DebouncingOnClickListener {
  final PersonalFragment$$ViewBinder binder;
  final PersonalFragment fragment;

  PersonalSettingClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment target) {
    this.binder = binder;
    this.fragment = target;
  }

  @Override
  public void doClick(View p0) {
    fragment.onSettingClick();
  }
}
