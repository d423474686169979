/*
 * Shows a talk thread on top of HeaderFooterAdapter. The header row is a TalkDetailObject bound
 * into TalkDetailHolder with a PostActionListener. Item rows are TalkComObject comments bound into
 * TalkViewHolder with a TalkActionListener. The footer is a load-more row. Both listeners are
 * fixed at construction and handed to the holders on every bind.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldedex.dingba.R;
import com.caldedex.dingba.listener.PostActionListener;
import com.caldedex.dingba.listener.TalkActionListener;
import com.caldedex.dingba.entity.TalkComObject;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.ui.holder.SimpleViewHolder;
import com.caldedex.dingba.ui.holder.TalkDetailHolder;
import com.caldedex.dingba.ui.holder.TalkViewHolder;
import com.caldedex.dingbalib.utils.Logger;

public class TalkDetailAdapter extends HeaderFooterAdapter {

    private PostActionListener detailListener;
    private TalkActionListener commentListener;

    public TalkDetailAdapter(PostActionListener detailListener, TalkActionListener commentListener) {
        this.detailListener = detailListener;
        this.commentListener = commentListener;
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talk_detail, parent, false);
        return new TalkDetailHolder(view);
    }

    @Override
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header must be a TalkDetailObject, or this cast throws ClassCastException.
        TalkDetailObject object = (TalkDetailObject) getHeader();
        TalkDetailHolder detailHolder = (TalkDetailHolder) holder;
        detailHolder.bind(object,detailListener);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talk, parent, false);
        return new TalkViewHolder(view);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TalkViewHolder commentHolder = (TalkViewHolder) holder;
        // Each item must be a TalkComObject, otherwise the cast throws.
        TalkComObject object = (TalkComObject) getItem(position);
        commentHolder.bind(object,commentListener);
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        // The footer holder is a SimpleViewHolder carrying only the inflated load-more layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding only logs, so the footer always shows the layout as inflated.
        Logger.i("fotter");
    }
}
