/*
 * The plus cell of a photo grid: it inflates its layout into itself and, through
 * AddGridClickListener, hands taps on the add image to the clickListener field.
 */
package com.caldedex.dingba.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldedex.dingba.R;

/**
 * 发布一句话添加图片
 * Gridview加号
 */
public class TalkAddGridHolder extends LinearLayout {

    View.OnClickListener clickListener;
    private ImageView addImage;


    public TalkAddGridHolder(Context context){
        // Delegates with a null listener; AddGridClickListener reads the field only when a tap
        // arrives.
        this(context, null);

    }

    public TalkAddGridHolder(Context context, View.OnClickListener clickListener){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.send_talk_gridview_add_item, this, true);
        this.clickListener = clickListener;
        addImage = (ImageView) findViewById(R.id.photo_img);
        addImage.setOnClickListener(new AddGridClickListener(this));
    }
}
