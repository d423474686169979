package com.caldedex.dingba.ui.holder;

import android.view.View;

import com.caldedex.dingba.listener.PostActionListener;
import com.caldedex.dingbalib.base.OnNoDoubleClickListener;

import java.util.ArrayList;

/**
 * Sends the talk's image list, captured when TalkDetailHolder bound the row, to
 * PostActionListener.onImgClick once OnNoDoubleClickListener passes a tap on the content image
 * through.
 */
class ImgClickListener extends OnNoDoubleClickListener {
  final TalkDetailHolder holder;
  final PostActionListener listener;
  final ArrayList images;

  ImgClickListener(TalkDetailHolder holder, PostActionListener listener, ArrayList images) {
    this.holder = holder;
    this.listener = listener;
    this.images = images;
  }

  @Override public void onNoDoubleClick(View view) {
    listener.onImgClick(images);
  }
}
