/*
 * Shows a travel list on top of HeaderFooterAdapter. The header row is a BannerAdHolder bound with
 * the header's AdObject list and headClickListener. Item rows are TravelListObjects bound into
 * TravelListHolder with itemClickListener. The footer shows a fixed loading image. Both listeners
 * come from setters and are read at bind time, so rows bound before a setter call keep the older
 * value.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.ui.holder.BannerAdHolder;
import com.caldedex.dingba.ui.holder.EmptyViewHolder;
import com.caldedex.dingba.ui.holder.TravelListHolder;

import java.util.ArrayList;

public class TravelListAdapter extends HeaderFooterAdapter {
    /**
     * Null until setHeadClickListener; the banner receives whatever value is set when it is bound.
     */
    private HeadAdClickListener headClickListener;
    private TravelItemClickListener itemClickListener;

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talk_ad, parent, false);
        return new BannerAdHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The unchecked cast verifies only that the header is an ArrayList, not that its elements
        // are AdObjects.
        ArrayList<AdObject> header = (ArrayList<AdObject>) getHeader();
        BannerAdHolder adHolder = (BannerAdHolder) holder;

        if (adHolder != null) {
            adHolder.bind(header, headClickListener);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Each item row inflates item_travel into its own TravelListHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel, parent, false);
        return new TravelListHolder(view);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TravelListHolder itemHolder = (TravelListHolder) holder;
        // Items must be TravelListObject, or this cast throws ClassCastException.
        TravelListObject object = (TravelListObject) getItem(position);
        if (itemHolder != null) {
            // The listener may still be null if setOnItemClickListener has not been called.
            itemHolder.bind(object, itemClickListener);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        // The footer image is set once at creation, so bindFooterViewHolder has nothing to update.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_empty, parent, false);
        ((ImageView)view.findViewById(R.id.item_img)).setImageResource(R.mipmap.loading_default);
        return new EmptyViewHolder(view);
    }

    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Takes effect when the header is next bound.
     */
    public void setHeadClickListener(HeadAdClickListener listener) {
        headClickListener = listener;
    }

    /**
     * Takes effect for rows bound after this call.
     */
    public void setOnItemClickListener(TravelItemClickListener listener) {
        itemClickListener = listener;
    }
}
