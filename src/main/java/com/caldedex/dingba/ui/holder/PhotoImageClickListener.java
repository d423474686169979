package com.caldedex.dingba.ui.holder;

import android.view.View;

/**
 * A click on the image is reported as onPhotoImageClick. The photo is read at click time.
 */
class PhotoImageClickListener implements View.OnClickListener {
    final PhotoItemView itemView;
    final int index;

    PhotoImageClickListener(PhotoItemView itemView, int index) {
        super();
        this.itemView = itemView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        itemView.itemListener.onPhotoImageClick(itemView.photo, index);
    }
}
