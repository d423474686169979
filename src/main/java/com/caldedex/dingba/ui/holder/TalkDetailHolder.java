/*
 * Binds one talk into a detail row: the constructor caches child views from the item view, and
 * bind fills the author head image, nickname, first content image with an image count, collection
 * state, praise count, text, time and optional mark. When a PostActionListener is given, bind
 * attaches new click wrappers for the head image, content image and collect box, each capturing
 * the value it reports. A null talk leaves the row untouched.
 */
package com.caldedex.dingba.ui.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.ImageItemObject;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.listener.PostActionListener;
import com.caldedex.dingba.utils.ImageUrlSuffixes;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.widgets.RoundImageView;

import java.util.ArrayList;

/**
 * 搭话详情
 */
public class TalkDetailHolder extends RecyclerView.ViewHolder {

    /**
     * Taken from the item view once and reused by every Glide call.
     */
    private Context context;
    private ImageView headImage, badgeImage;
    private TextView nickNameText, extraText, timeText, imageCountText, praiseText, contentText, markText;
    private RoundImageView contentImage;
    private LinearLayout markLayout;
    private CheckBox collectBox;

    public TalkDetailHolder(View view) {
        super(view);
        context = view.getContext();
        headImage = (ImageView) view.findViewById(R.id.head_img);
        badgeImage = (ImageView) view.findViewById(R.id.badge_img);
        nickNameText = (TextView) view.findViewById(R.id.nickname_text);
        extraText = (TextView) view.findViewById(R.id.extra_text);
        timeText = (TextView) view.findViewById(R.id.time_text);
        contentImage = (RoundImageView) view.findViewById(R.id.content_img);
        imageCountText = (TextView) view.findViewById(R.id.image_count_text);
        praiseText = (TextView) view.findViewById(R.id.praise_text);
        contentText = (TextView) view.findViewById(R.id.content_text);
        markText = (TextView) view.findViewById(R.id.mark_text);
        collectBox = (CheckBox) view.findViewById(R.id.collect_ckb);
        markLayout = (LinearLayout) view.findViewById(R.id.mark_layout);
    }

    public void bind(TalkDetailObject talk, PostActionListener listener) {
        if (talk != null) {
            // The raw head image value passes through ImageUrlSuffixes.speakHeadImageUrl before
            // Glide loads it, and the placeholder shows until the load finishes.
            Glide.with(context).load(ImageUrlSuffixes.speakHeadImageUrl(talk.getHeadImg()))
                    .placeholder(R.drawable.image_placeholder)
                    .crossFade()
                    .into(headImage);
            nickNameText.setText(talk.getNickName());
            ArrayList<ImageItemObject> contentImgs = talk.getContentImgs();
            // Only the first image is loaded. The count shows how many there are, e.g. three
            // images give "3图"; a talk without images clears both.
            if (contentImgs != null && contentImgs.size() > 0) {
                Glide.with(context).load(ImageUrlSuffixes.speakUrl(contentImgs.get(0).getImg()))
                        .placeholder(R.drawable.image_placeholder)
                        .crossFade()
                        .into(contentImage);
                imageCountText.setText(contentImgs.size() + "图");
            } else {
                // Clearing cancels any load still pending for a recycled view, and nulling the
                // drawable removes the previous talk's image.
                Glide.clear(contentImage);
                contentImage.setImageDrawable(null);
                imageCountText.setText("");
            }
            // Set on every bind so a recycled row never keeps another talk's checked state.
            collectBox.setChecked(talk.isCollection());
            praiseText.setText(String.valueOf(talk.getPraiseNum()));
            contentText.setText(talk.getContent());
            timeText.setText(talk.getTime());
            // markText is written only in the visible branch, so it keeps its old text while the
            // layout is hidden.
            if (CommonUtils.isEmpty(talk.getMark())) {
                markLayout.setVisibility(View.GONE);
            }else{
                markLayout.setVisibility(View.VISIBLE);
                markText.setText(talk.getMark());
            }
            // With a null listener no click wrappers are set, so wrappers from an earlier bind of
            // this recycled view stay attached.
            if (listener != null) {
                String uid = talk.getUid();
                headImage.setOnClickListener(new UserIconClickListener(this, listener, uid));
                // The list is read again here rather than reusing contentImgs; ImgClickListener
                // passes it, possibly null or empty, to onImgClick.
                ArrayList<ImageItemObject> contentImages = talk.getContentImgs();
                contentImage.setOnClickListener(new ImgClickListener(this, listener, contentImages));
                String talkId = talk.getTalkId();
                collectBox.setOnClickListener(new CollectClickListener(this, listener, talkId));
            }
        }
    }
}
