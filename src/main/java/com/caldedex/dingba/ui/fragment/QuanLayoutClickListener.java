/*
 * Forwards a click to PersonalFragment.onLayoutQuanClick; ButterKnife's DebouncingOnClickListener
 * drops rapid repeat taps before doClick runs, and the clicked view is not passed on.
 */
package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuanLayoutClickListener extends DebouncingOnClickListener {
  final PersonalFragment$$ViewBinder binder;
  final PersonalFragment fragment;

  QuanLayoutClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.onLayoutQuanClick();
  }
}
