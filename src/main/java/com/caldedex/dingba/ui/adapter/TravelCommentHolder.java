/*
 * Holds the views of one comment row: avatar, nickname, time and text, each looked up once in the
 * constructor. fill copies a TravelCommentObject into them and loads the avatar URL through Glide.
 */
package com.caldedex.dingba.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.TravelCommentObject;

class TravelCommentHolder extends RecyclerView.ViewHolder {
    final TravelCommentAdapter adapter;

    /**
     * Taken from the row view so Glide loads are tied to that view's context.
     */
    private Context context;

    private ImageView avatarView;
    private TextView nicknameView;
    private TextView timeView;
    private TextView contentView;

    public TravelCommentHolder(TravelCommentAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        context = view.getContext();
        avatarView = (ImageView) view.findViewById(R.id.avatar);
        nicknameView = (TextView) view.findViewById(R.id.txt_nickname);
        timeView = (TextView) view.findViewById(R.id.txt_time);
        contentView = (TextView) view.findViewById(R.id.txt_comment);
    }

    public void fill(TravelCommentObject comment) {
        // A null comment leaves the views unchanged, so a recycled row keeps showing its previous
        // comment.
        if (comment != null) {
            // The placeholder shows until the avatar loads. centerCrop fills the view, and
            // crossFade fades the image in.
            Glide.with(context)
                    .load(comment.getHeadImg())
                    .placeholder(R.mipmap.loading_default)
                    .centerCrop()
                    .crossFade()
                    .into(avatarView);
            nicknameView.setText(comment.getNickName());
            timeView.setText(comment.getTime());
            contentView.setText(comment.getContent());
        }
    }
}
