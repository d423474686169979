/*
 * Binds one talk into a list row with praise and comment controls: the constructor caches child
 * views, and bind fills head image, nickname, optional selection mark, first content image and
 * image count, praise count, text, time, comment count and praise icon. When a TalkDetailListener
 * is given, every bind attaches seven fresh click wrappers, each capturing the row position and
 * the talk and calling one TalkDetailListener method. context, praiseText and praiseButton are
 * package-visible so TalkPraiseClickListener can update the row after a tap.
 */
package com.caldedex.dingba.ui.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.ImageItemObject;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.listener.TalkDetailListener;
import com.caldedex.dingba.utils.ImageUrlSuffixes;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.utils.Logger;
import com.caldedex.dingbalib.widgets.RoundImageView;

import java.util.ArrayList;

public class TalkPraiseHolder extends RecyclerView.ViewHolder {

    /**
     * Taken from the item view; used by Glide here and by TalkPraiseClickListener for strings and
     * animations.
     */
    Context context;
    private ImageView headImage, selectedMark;
    private TextView nickNameText, timeText, imageCountText;
    TextView praiseText;
    private TextView contentText, commentCountText;
    private RoundImageView contentImage;
    private LinearLayout commentLayout;
    private RelativeLayout rootLayout;
    private ImageButton commentButton;
    ImageButton praiseButton;
    private AnimationSet praiseAnimation;

    public TalkPraiseHolder(View view) {
        super(view);
        context = view.getContext();
        praiseAnimation = CommonUtils.getPraiseAnimation(context);
        rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
        headImage = (ImageView) view.findViewById(R.id.head_img);
        nickNameText = (TextView) view.findViewById(R.id.nickname_text);
        timeText = (TextView) view.findViewById(R.id.time_text);
        selectedMark = (ImageView) view.findViewById(R.id.select_mark_img);
        contentImage = (RoundImageView) view.findViewById(R.id.content_img);
        imageCountText = (TextView) view.findViewById(R.id.image_count_text);
        praiseText = (TextView) view.findViewById(R.id.praise_text);
        contentText = (TextView) view.findViewById(R.id.content_text);
        commentButton = (ImageButton) view.findViewById(R.id.comment_icon_ib);
        commentLayout = (LinearLayout) view.findViewById(R.id.comment_layout);
        commentCountText = (TextView) view.findViewById(R.id.comment_count_text);
        praiseButton = (ImageButton) view.findViewById(R.id.praise_icon_ib);
    }

    /**
     * position is captured by value into each wrapper, so a wrapper reports the index of the bind
     * that created it until the row is bound again.
     */
    public void bind(TalkDetailObject talk, final int position, TalkDetailListener listener, boolean showMark) {
        if (talk != null) {
            Logger.i("headImg_" + talk.getHeadImg());
            Glide.with(context).load(ImageUrlSuffixes.speakHeadImageUrl(talk.getHeadImg()))
                    .placeholder(R.drawable.image_placeholder)
                    .crossFade()
                    .into(headImage);
            // showMark is applied on every bind, so a recycled row cannot keep a stale mark.
            if(showMark){
                selectedMark.setVisibility(View.VISIBLE);
            }else{
                selectedMark.setVisibility(View.GONE);
            }
            nickNameText.setText(talk.getNickName());
            ArrayList<ImageItemObject> contentImages = talk.getContentImgs();
            // Only the first image is loaded, through ImageUrlSuffixes.speakUrl and
            // center-cropped; the count gives the total, e.g. four images show "4图".
            if (contentImages != null && contentImages.size() > 0) {
                String contentUrl = contentImages.get(0).getImg();
                Logger.i("contentUrl_" + contentUrl);
                Glide.with(context).load(ImageUrlSuffixes.speakUrl(contentUrl))
                        .placeholder(R.drawable.image_placeholder)
                        .crossFade()
                        .centerCrop()
                        .into(contentImage);
                imageCountText.setVisibility(View.VISIBLE);
                imageCountText.setText(contentImages.size() + "图");
            }else{
                imageCountText.setVisibility(View.GONE);
            }
            praiseText.setText(String.valueOf(talk.getPraiseNum()));
            contentText.setText(talk.getContent());
            timeText.setText(talk.getTime());
            // A zero comment count hides the counter instead of showing 0; any other value,
            // negative included, is shown.
            if(talk.getCommentNum() == 0){
                commentCountText.setVisibility(View.GONE);
            }else{
                commentCountText.setVisibility(View.VISIBLE);
                commentCountText.setText(String.valueOf(talk.getCommentNum()));
            }
            // The icon follows the talk's isPraise; TalkPraiseClickListener later flips both
            // together.
            if (talk.isPraise()) {
                praiseButton.setImageResource(R.mipmap.praise_p);
            } else {
                praiseButton.setImageResource(R.mipmap.praise_center);
            }
            // With a null listener no wrappers are set, and ones from an earlier bind of the
            // recycled view remain.
            if (listener != null) {
                // The whole row reports onItemClick; taps on the child views below are consumed by
                // their own wrappers.
                rootLayout.setOnClickListener(new TalkDetailClickListener(this, listener, position, talk));
                headImage.setOnClickListener(new TalkHeadClickListener(this, listener, position, talk));
                selectedMark.setOnClickListener(new TalkSelectClickListener(this, listener, position, talk));
                commentButton.setOnClickListener(new TalkCommentIconClickListener(this, listener, position, talk));
                commentLayout.setOnClickListener(new TalkCommentLayoutClickListener(this, listener, position, talk));
                // Unlike the others, this wrapper also changes the row and the talk object after
                // reporting.
                praiseButton.setOnClickListener(new TalkPraiseClickListener(this, listener, position, talk));
                contentImage.setOnClickListener(new TalkImageClickListener(this, listener, position, talk));
            }
        }
    }
}
