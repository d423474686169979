/*
 * Handles a tap on a talk's praise button: offline it only shows a toast; otherwise it reports the
 * tap to onPraiseClick, then flips the praise state on the shared TalkDetailObject and the
 * holder's views.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.listener.TalkDetailListener;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingbalib.base.OnNoDoubleClickListener;
import com.caldedex.dingbalib.netstatus.NetStateReceiver;

class TalkPraiseClickListener extends OnNoDoubleClickListener {
  final TalkPraiseHolder holder;
  final TalkDetailListener listener;
  final int position;
  final TalkDetailObject detail;

  TalkPraiseClickListener(TalkPraiseHolder holder, TalkDetailListener listener, int position,
      TalkDetailObject detail) {
    this.holder = holder;
    this.listener = listener;
    this.position = position;
    this.detail = detail;
  }

  @Override public void onNoDoubleClick(View view) {
    // The static network check gates the whole action, so offline taps change neither the model
    // nor the button.
    if (!NetStateReceiver.isNetworkAvailable()) {
      AppUtils.toast(holder.context.getString(R.string.network_error_tip));
    } else {
      // The listener is told before the flip, so it sees isPraise as it was at tap time.
      listener.onPraiseClick(position, detail);
      // toggle the praise state locally and update the count shown
      if (detail.isPraise()) {
        holder.praiseButton.setImageResource(R.mipmap.praise_center);
        detail.setIsPraise(0);
        // E.g. a praised talk at 5 becomes unpraised at 4; this is the bound object, so a later
        // rebind shows the new values.
        detail.setPraiseNum(detail.getPraiseNum() - 1);
      } else {
        holder.praiseButton.setImageResource(R.mipmap.praise_p);
        detail.setIsPraise(1);
        detail.setPraiseNum(detail.getPraiseNum() + 1);
      }
      holder.praiseText.setText(String.valueOf(detail.getPraiseNum()));
      view.startAnimation(AnimationUtils.loadAnimation(holder.context, R.anim.praise_anim));
    }
  }
}
