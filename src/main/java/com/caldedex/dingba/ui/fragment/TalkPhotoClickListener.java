/*
 * Forwards a click to the find fragment's onTalkPhoto. The debouncing base class drops clicks that
 * arrive too soon after an earlier one.
 */
package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TalkPhotoClickListener extends DebouncingOnClickListener {
  final FindFragment$$ViewBinder binder;
  final FindFragment fragment;

  TalkPhotoClickListener(FindFragment$$ViewBinder binder, FindFragment target) {
    this.binder = binder;
    this.fragment = target;
  }

  @Override
  public void doClick(View p0) {
    fragment.onTalkPhoto();
  }
}
