/*
 * Sends a tap on a photo's check button to the item view's listener as onPhotoCheckClick. The
 * photo and the listener are both read from the item view at the moment of the tap.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;

class PhotoCheckClickListener implements View.OnClickListener {
    final PhotoItemView itemView;
    final int index;

    PhotoCheckClickListener(PhotoItemView itemView, int index) {
        super();
        this.itemView = itemView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        itemView.itemListener.onPhotoCheckClick(itemView.photo, index);
    }
}
