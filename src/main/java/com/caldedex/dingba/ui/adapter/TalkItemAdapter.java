/*
 * Shows a talk feed on top of HeaderFooterAdapter. The header row is a BannerAdHolder inflated
 * from item_talk_ad. Item rows are TalkDetailObjects bound into TalkPraiseHolder with their
 * position and the current talkClickListener. The footer shows a fixed loading image.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.listener.TalkDetailListener;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.ui.holder.BannerAdHolder;
import com.caldedex.dingba.ui.holder.EmptyViewHolder;
import com.caldedex.dingba.ui.holder.TalkPraiseHolder;

import java.util.ArrayList;

public class TalkItemAdapter extends HeaderFooterAdapter {
    /**
     * Null until setTalkItemClickListener. The value is read on each bind, so only rows bound
     * after the setter call receive it.
     */
    private TalkDetailListener talkClickListener;
    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talk_ad, parent, false);
        return new BannerAdHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast checks only that the header is an ArrayList; element types are not verified at
        // runtime.
        ArrayList<Object> adItems = (ArrayList<Object>) getHeader();
        BannerAdHolder adHolder = (BannerAdHolder)holder;
        if(adHolder != null){
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_talk, parent, false);
        return new TalkPraiseHolder(view);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TalkPraiseHolder talkHolder = (TalkPraiseHolder)holder;
        // Each item must be a TalkDetailObject, or the cast throws ClassCastException.
        TalkDetailObject object = (TalkDetailObject) getItem(position);
        if(talkHolder != null){
            // The row position and the current listener are handed to the holder on every bind.
            talkHolder.bind(object, position, talkClickListener,false);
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
     * Rows already bound keep the listener they were given.
     */
    public void setTalkItemClickListener(TalkDetailListener listener){
        talkClickListener = listener;
    }
}
