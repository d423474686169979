/*
 * Reports a tap on a grid cell's delete icon as onItemClick with the bind-time position, reading
 * the holder's itemListener when the tap happens.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;

class DeleteGridClickListener implements View.OnClickListener {
  final TalkDeleteGridHolder holder;
  final int position;

  DeleteGridClickListener(TalkDeleteGridHolder target, int position) {
    holder = target;
    this.position = position;
  }

  @Override public void onClick(View view) {
    holder.itemListener.onItemClick(position);
  }
}
