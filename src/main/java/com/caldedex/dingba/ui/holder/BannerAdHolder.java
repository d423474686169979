/*
 * Row holder for an ad banner: bind hands the ad list to the BannerAdView and wraps the adapter's
 * HeadAdClickListener so a tapped ad reaches onHeadAdClick.
 */
package com.caldedex.dingba.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.ui.adapter.HeadAdClickListener;
import com.caldedex.dingba.view.BannerAdView;

import java.util.ArrayList;

public class BannerAdHolder extends RecyclerView.ViewHolder {

  private BannerAdView bannerView;


  public BannerAdHolder(View view) {
    super(view);
    bannerView = (BannerAdView) view.findViewById(R.id.banner_view);
  }

  public void bind(ArrayList<AdObject> headAdList, HeadAdClickListener listener) {
    bannerView.setAdList(headAdList);
    // A fresh wrapper is set on each bind, replacing the previous one.
    bannerView.setOnAdItemClick(new BannerAdItemClickListener(this, listener));
  }
}
