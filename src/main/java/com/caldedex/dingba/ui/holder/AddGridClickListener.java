/*
 * Once OnNoDoubleClickListener hands a tap to onNoDoubleClick, passes it with the same view to the
 * holder's clickListener, read at tap time.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;

import com.caldedex.dingbalib.base.OnNoDoubleClickListener;

class AddGridClickListener extends OnNoDoubleClickListener {
  final TalkAddGridHolder holder;

  AddGridClickListener(TalkAddGridHolder holder) {
    this.holder = holder;
  }

  @Override public void onNoDoubleClick(View view) {
    holder.clickListener.onClick(view);
  }
}
