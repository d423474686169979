/*
 * A camera cell for a photo grid: it inflates its layout into itself, keeps the given
 * View.OnClickListener, and sets a HolderClickForwarder built around this holder on the photo
 * image.
 */
package com.caldedex.dingba.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldedex.dingba.R;

/**
 * 拍照Holder
 */
public class PhotographHolder extends LinearLayout {

    View.OnClickListener clickListener;
    private ImageView photoImage;


    public PhotographHolder(Context context){
        // The one-argument form passes a null listener.
        this(context, null);
    }

    public PhotographHolder(Context context, View.OnClickListener clickListener){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.select_photo_photo_item, this, true);
        this.clickListener = clickListener;
        photoImage = (ImageView) findViewById(R.id.photo_img);
        photoImage.setOnClickListener(new HolderClickForwarder(this));
    }
}
