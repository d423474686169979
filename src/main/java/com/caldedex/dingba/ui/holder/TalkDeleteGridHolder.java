/*
 * A selected-photo cell for a talk being composed: the constructor inflates the layout and caches
 * its views, and bind loads a local photo and wires the delete icon to report the cell's position
 * through itemListener.
 */
package com.caldedex.dingba.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.listener.OnItemClickListener;
import com.caldedex.dingbalib.widgets.RoundImageView;

/**
 * 发布一句话
 * Gridview布局
 */
public class TalkDeleteGridHolder extends LinearLayout {

    OnItemClickListener itemListener;
    private RoundImageView photoImage;
    private ImageView deleteImage;
    private PhotoObject photoObject;


    public TalkDeleteGridHolder(Context context) {
        this(context, null);
    }

    public TalkDeleteGridHolder(Context context, OnItemClickListener itemListener){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.send_talk_gridview_selected_item, this, true);
        this.itemListener = itemListener;
        photoImage = (RoundImageView) findViewById(R.id.selected_photo_img);
        deleteImage = (ImageView) findViewById(R.id.delete_img);
    }

    public void bind(PhotoObject photoObject, int position) {
        if (photoObject != null) {
            this.photoObject = photoObject;
            // The position is fixed into a new DeleteGridClickListener on each bind, so a recycled
            // cell reports its latest position.
            deleteImage.setOnClickListener(new DeleteGridClickListener(this, position));
            Glide.with(getContext()).load("file://" + photoObject.getOriginalPath())
                    .placeholder(R.drawable.image_placeholder)
                    .crossFade()
                    .into(photoImage);
        }
    }

    /**
     * DeleteGridClickListener reads this field on each tap, so a listener set here also applies to
     * cells already bound.
     */
    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
