/*
 * RecyclerView adapter for a list of ChoiseListObject rows: setArrayList and setItemClick supply
 * the data and the click callback, onCreateViewHolder inflates one choise_list_item row per
 * holder, and onBindViewHolder passes each item, the callback and its position to
 * ChoiseViewHolder.bind. The list is kept by reference and setArrayList does not notify, so
 * callers must refresh the RecyclerView after changing it.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.ChoiseListObject;

import java.util.ArrayList;

public class ChoiseListAdapter extends RecyclerView.Adapter {
    private ArrayList<ChoiseListObject> choiseList;
    private ChoiseListClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so the adapter can be attached before data
        // arrives.
        return choiseList == null ? 0 : choiseList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoiseViewHolder myHolder = (ChoiseViewHolder) holder;
        ChoiseListObject object = choiseList.get(position);
        // Null entries are skipped, leaving the recycled row showing whatever it was last bound
        // to.
        if (myHolder != null && object != null) {
            myHolder.bind(object, itemClickListener, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choise_list_item, parent, false);
        return new ChoiseViewHolder(this, view);
    }

    public void setArrayList(ArrayList<ChoiseListObject> data) {
        this.choiseList = data;
    }

    public void setItemClick(ChoiseListClickListener listener) {
        itemClickListener = listener;
    }
}
