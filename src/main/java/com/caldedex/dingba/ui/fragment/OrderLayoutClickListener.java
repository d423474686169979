/*
 * Forwards a click to PersonalFragment.onLayoutOrderClick; ButterKnife's DebouncingOnClickListener
 * drops rapid repeat taps before doClick runs, and the clicked view is not passed on.
 */
package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderLayoutClickListener extends DebouncingOnClickListener {
  final PersonalFragment$$ViewBinder binder;
  final PersonalFragment fragment;

  OrderLayoutClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.onLayoutOrderClick();
  }
}
