/*
 * A grid cell for one local photo: it inflates its own layout, loads the image from the photo's
 * original file path with Glide, and marks checked photos with a gray tint and a selected icon.
 * Taps on the image and on the check button reach a PhotoListener through two listener classes.
 * These read this view's package-visible photo and itemListener fields at click time, so
 * setItemListener can swap the listener without a rebind.
 */
package com.caldedex.dingba.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.listener.PhotoListener;

public class PhotoItemView extends LinearLayout {
    PhotoListener itemListener;

    private ImageView photoView;
    private ImageButton checkButton;

    PhotoObject photo;

    public PhotoItemView(Context context, PhotoListener listener, boolean checkout) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.item_grid_photo, this, true);
        this.itemListener = listener;
        photoView = (ImageView) findViewById(R.id.pu_item_image);
        checkButton = (ImageButton) findViewById(R.id.pu_item_check);

        // With checkout true the check button is set GONE and takes no space; otherwise the image
        // is made visible and the button stays as the layout declares it.
        if (checkout) {
            checkButton.setVisibility(View.GONE);
        } else {
            photoView.setVisibility(View.VISIBLE);
        }
    }

    private void cacheImage() {
        photoView.setDrawingCacheEnabled(true);
        photoView.buildDrawingCache();
    }

    // Set the view with the given photo; `index` is passed back to the listener.
    public void bind(PhotoObject object, int index) {
        if (object != null) {
            photo = object;
            checkButton.setOnClickListener(new PhotoCheckClickListener(this, index));
            photoView.setOnClickListener(new PhotoImageClickListener(this, index));
            Glide.with(getContext()).load("file://" + object.getOriginalPath())
                    .placeholder(R.drawable.ic_placeholder).crossFade().into(photoView);
            // Both branches set the filter and the icon, so a recycled cell never keeps the tint
            // or icon of the photo it showed before.
            if (object.isChecked()) {
                cacheImage();
                photoView.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                checkButton.setImageResource(R.mipmap.selected);
            } else {
                photoView.clearColorFilter();
                checkButton.setImageResource(R.mipmap.unselected);
            }
        }
    }

    public void setItemListener(PhotoListener listener) {
        itemListener = listener;
    }
}
