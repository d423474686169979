/*
 * Forwards the head-image click to PersonalFragment's onHeadClick. The base class's onClick
 * decides whether doClick runs, so this method only forwards.
 */
package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butterknife-debounced click on the head image; a rapid second tap is dropped.
 */
class PersonalHeadClickListener extends DebouncingOnClickListener {
  final PersonalFragment$$ViewBinder binder;
  final PersonalFragment fragment;

  PersonalHeadClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.onHeadClick();
  }
}
