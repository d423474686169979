/*
 * An album row view: it inflates its layout into itself, caches four child views once, and
 * fillData copies one AlbumObject's cover, check state, name and count into them.
 */
package com.caldedex.dingba.ui.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.AlbumObject;

/**
 * 相册item
 */
public class AlbumHolder extends LinearLayout {

    private ImageView coverImage, checkImage;
    private TextView nameText, countText;


    public AlbumHolder(Context context) {
        this(context, null);
    }

    public AlbumHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout to this LinearLayout, so the findViewById
        // calls below search it.
        LayoutInflater.from(context).inflate(R.layout.search_partner_album_item, this, true);
        coverImage = (ImageView) findViewById(R.id.cover_img);
        checkImage = (ImageView) findViewById(R.id.check_img);
        nameText = (TextView) findViewById(R.id.name_text);
        countText = (TextView) findViewById(R.id.count_text);
    }

    public void fillData(AlbumObject album) {
        // A null album leaves the row as it was, including any earlier cover and check state.
        if (album != null) {
            Glide.with(getContext()).load(album.getRecent())
                    .placeholder(R.drawable.image_placeholder)
                    .crossFade()
                    .into(coverImage);
            // GONE rather than INVISIBLE, so an unchecked album's check image takes no space.
            if (album.isCheck()) {
                checkImage.setVisibility(View.VISIBLE);
            } else {
                checkImage.setVisibility(View.GONE);
            }
            nameText.setText(album.getName());
            // The count gets the 张 suffix, e.g. 12 becomes "12张".
            countText.setText(album.getCount() + "张");
        }
    }
}
