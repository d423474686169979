/*
 * Shows TravelCommentObjects in a RecyclerView, one TravelCommentHolder per row. The framework
 * callbacks delegate to typed helpers: onCreateViewHolder calls createCommentHolder and
 * onBindViewHolder calls bindCommentHolder. The list comes from setArrayList, and null means zero
 * rows.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.TravelCommentObject;

import java.util.ArrayList;

public class TravelCommentAdapter extends RecyclerView.Adapter {
    private ArrayList<TravelCommentObject> comments;

    public TravelCommentHolder createCommentHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_comment, parent, false);
        return new TravelCommentHolder(this, view);
    }

    public void bindCommentHolder(TravelCommentHolder holder, int position) {
        // getItemCount is 0 for a null list, so this guard only matters if binding is requested
        // anyway.
        if (comments != null) {
            holder.fill(comments.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates TravelCommentHolder.
        bindCommentHolder((TravelCommentHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createCommentHolder(viewGroup, i);
    }

    /**
     * Passing null makes the count zero.
     */
    public void setArrayList(ArrayList<TravelCommentObject> list){
        comments = list;
    }
}
