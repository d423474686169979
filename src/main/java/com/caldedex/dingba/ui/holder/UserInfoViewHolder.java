/*
 * Fills a user info header from a UserInfoObject: an avatar loaded with Glide from
 * ImageUrlSuffixes.personalHeadImageUrl, and an info text. An action button is shown, enabled and
 * wired to the caller's listener only when showButton is true. All view references are looked up
 * once in the constructor.
 */
package com.caldedex.dingba.ui.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.utils.ImageUrlSuffixes;

public class UserInfoViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private ImageView avatar;
    private ImageView badge;
    private TextView info;

    private TextView titleText;
    private TextView subtitleText;
    private ImageView actionButton;

    public UserInfoViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        avatar = (ImageView) itemView.findViewById(R.id.aTalk_title_Avatar);
        badge = (ImageView) itemView.findViewById(R.id.aTalk_title_upTip);
        info = (TextView) itemView.findViewById(R.id.aTalk_title_info);

        titleText = (TextView) itemView.findViewById(R.id.aTalk_stoketitle_titleTxt);
        subtitleText = (TextView) itemView.findViewById(R.id.aTalk_stoketitle_remindTxt);
        actionButton = (ImageView) itemView.findViewById(R.id.aTalk_stoketitle_upTip);
    }

    /**
     * object must not be null, since its fields are read without a check; a null listener is
     * passed on to UserInfoActionClickListener unchanged.
     */
    public void bind(UserInfoObject object, View.OnClickListener listener, boolean showButton) {
        Glide.with(context).load(ImageUrlSuffixes.personalHeadImageUrl(object.getHeadImg()))
                .placeholder(R.drawable.ic_placeholder).crossFade().into(avatar);
        info.setText(object.getInfo());
        if (showButton) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setEnabled(true);
            actionButton.setOnClickListener(new UserInfoActionClickListener(this, listener));
        } else {
            // Hiding the button also disables it and leaves any listener from an earlier bind
            // attached; INVISIBLE keeps its space in the layout.
            actionButton.setVisibility(View.INVISIBLE);
            actionButton.setEnabled(false);
        }
    }
}
