/*
 * Reports a tap on the collect checkbox to PostActionListener.onCollectClick with the talk id
 * captured when TalkDetailHolder bound the row; unlike its siblings it has no double-tap filter.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;

import com.caldedex.dingba.listener.PostActionListener;

class CollectClickListener implements View.OnClickListener {
  final TalkDetailHolder holder;
  final PostActionListener listener;
  final String talkId;

  CollectClickListener(TalkDetailHolder holder, PostActionListener listener, String talkId) {
    this.holder = holder;
    this.listener = listener;
    this.talkId = talkId;
  }

  @Override public void onClick(View view) {
    listener.onCollectClick(talkId);
  }
}
