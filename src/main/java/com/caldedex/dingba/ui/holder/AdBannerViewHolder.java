/*
 * Holds the header row of a list: an ad banner plus category, search and "more" controls. bind
 * feeds the ad list to the banner and routes every tap to one HeadClickListener through small
 * listener classes, each holding this holder and that listener. Views are looked up once in the
 * constructor and reused on every bind.
 */
package com.caldedex.dingba.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.ui.adapter.HeadClickListener;
import com.caldedex.dingba.view.BannerAdView;

import java.util.ArrayList;

public class AdBannerViewHolder extends RecyclerView.ViewHolder {
    private ImageButton leftButton;
    private ImageButton rightButton;
    private LinearLayout moreLayout;
    private BannerAdView banner;

    public AdBannerViewHolder(View itemView) {
        super(itemView);
        banner = (BannerAdView) itemView.findViewById(R.id.akrecyclerview_level_topimg);
        leftButton = (ImageButton) itemView.findViewById(R.id.akrecyclerview_level_topfenlei);
        rightButton = (ImageButton) itemView.findViewById(R.id.akrecyclerview_level_topSearch);
        moreLayout = (LinearLayout) itemView.findViewById(R.id.akrecyclerview_level_topmore);
    }

    public void bind(ArrayList<AdObject> array, HeadClickListener listener) {
        // A null list leaves the banner's earlier ads and click handler in place, while the three
        // buttons are still rewired with the new listener.
        if (array != null) {
            banner.setAdList(array);
            banner.setOnAdItemClick(new AdBannerItemClickListener(this, listener));
        }
        leftButton.setOnClickListener(new AdCategoryClickListener(this, listener));
        rightButton.setOnClickListener(new AdSearchClickListener(this, listener));
        moreLayout.setOnClickListener(new AdMoreClickListener(this, listener));
    }
}
