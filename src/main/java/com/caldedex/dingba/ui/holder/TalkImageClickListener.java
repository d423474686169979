package com.caldedex.dingba.ui.holder;

import android.view.View;

import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.listener.TalkDetailListener;
import com.caldedex.dingbalib.base.OnNoDoubleClickListener;

/**
 * Tap on the content image. Reports the position and talk captured at bind time through
 * onImageClick.
 */
class TalkImageClickListener extends OnNoDoubleClickListener {
  final TalkPraiseHolder holder;
  final TalkDetailListener listener;
  final int position;
  final TalkDetailObject detail;

  TalkImageClickListener(TalkPraiseHolder holder, TalkDetailListener listener, int position,
      TalkDetailObject detail) {
    this.holder = holder;
    this.listener = listener;
    this.position = position;
    this.detail = detail;
  }

  @Override public void onNoDoubleClick(View view) {
    listener.onImageClick(position, detail);
  }
}
