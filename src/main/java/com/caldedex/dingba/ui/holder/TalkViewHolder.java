/*
 * Shows one comment row: an avatar loaded with Glide from a URL built by
 * ImageUrlSuffixes.speakHeadImageUrl, plus nickname, time and text. Taps on the avatar and on the
 * whole row go to a TalkActionListener through two listener objects. One gets the commenter's uid
 * and the other gets the whole comment. The row view and its context are kept from the constructor
 * for these loads and bindings.
 */
package com.caldedex.dingba.ui.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.TalkComObject;
import com.caldedex.dingba.listener.TalkActionListener;
import com.caldedex.dingba.utils.ImageUrlSuffixes;

public class TalkViewHolder extends RecyclerView.ViewHolder {
    private View root;
    private Context context;
    private ImageView avatar;
    private TextView nickname;
    private TextView time;
    private TextView content;

    public TalkViewHolder(View itemView) {
        super(itemView);
        root = itemView;
        context = itemView.getContext();
        avatar = (ImageView) itemView.findViewById(R.id.aTalk_item_Avatar);
        nickname = (TextView) itemView.findViewById(R.id.aTalk_item_Nickname);
        time = (TextView) itemView.findViewById(R.id.aTalk_item_time);
        content = (TextView) itemView.findViewById(R.id.aTalk_item_content);
    }

    /**
     * A null object leaves the row untouched. The avatar and row clicks are wired only when a
     * listener is given; without one, the listeners set by an earlier bind are kept.
     */
    public void bind(TalkComObject object, TalkActionListener listener) {
        if (object != null) {
            // The placeholder shows until the avatar load finishes, and crossFade animates the
            // swap to the loaded image.
            Glide.with(context).load(ImageUrlSuffixes.speakHeadImageUrl(object.getHeadImg()))
                    .placeholder(R.drawable.ic_placeholder).crossFade().into(avatar);
            nickname.setText(object.getNickName());
            time.setText(object.getTime());
            content.setText(object.getContent());
            if (listener != null) {
                // The uid is read once at bind time, so the avatar listener keeps this value even
                // if the object's uid is changed afterwards.
                final String uid = object.getUid();
                avatar.setOnClickListener(new CommentHeadClickListener(this, listener, uid));
                root.setOnClickListener(new TalkCommentClickListener(this, listener, object));
            }
        }
    }
}
