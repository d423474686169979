/*
 * Reports a tap on a talk's head image to PostActionListener.onUserIconClick with the author uid
 * captured when TalkDetailHolder bound the row, once OnNoDoubleClickListener hands the tap on.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;

import com.caldedex.dingba.listener.PostActionListener;
import com.caldedex.dingbalib.base.OnNoDoubleClickListener;

class UserIconClickListener extends OnNoDoubleClickListener {
  final TalkDetailHolder holder;
  final PostActionListener listener;
  final String uid;

  UserIconClickListener(TalkDetailHolder holder, PostActionListener listener, String uid) {
    this.holder = holder;
    this.listener = listener;
    this.uid = uid;
  }

  @Override public void onNoDoubleClick(View view) {
    listener.onUserIconClick(uid);
  }
}
