/*
 * Binds one trip entry into a list row: the constructor caches the cover image and two text views,
 * and bind loads the cover, sets type and price, and makes the whole row report the trip through a
 * TravelItemClickListener wrapper.
 */
package com.caldedex.dingba.ui.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.TravelListObject;

/**
 * 行程列表Item
 */
public class TravelListHolder extends RecyclerView.ViewHolder {

  private Context context;
  private LinearLayout rootLayout;
  private ImageView coverImage;
  private TextView typeText, priceText;

  public TravelListHolder(View view) {
    super(view);
    context = view.getContext();
    rootLayout = (LinearLayout) view.findViewById(R.id.travel_layout);
    coverImage = (ImageView) view.findViewById(R.id.travel_img);
    typeText = (TextView) view.findViewById(R.id.text_type);
    priceText = (TextView) view.findViewById(R.id.text_price);
  }

  /**
   * The parameter is the adapter package's TravelItemClickListener, a different type from the
   * same-named holder-package class constructed below, hence the full qualification.
   */
  public void bind(TravelListObject travel,
      com.caldedex.dingba.ui.adapter.TravelItemClickListener listener) {
    if (travel != null) {
      rootLayout.setOnClickListener(new TravelItemClickListener(this, listener, travel));
      // No crossFade here, unlike the other holders; the placeholder shows until the cover loads.
      Glide.with(context).load(travel.gettImg())
          .placeholder(R.drawable.image_placeholder)
          .into(coverImage);
      typeText.setText(travel.getType());
      priceText.setText(travel.getPrice());
    }
  }
}
