/*
 * Shows TravelTypeObjects in a RecyclerView, one TravelTypeHolder per row. Each holder has plus
 * and minus buttons whose listeners write the changed count back into the bound object. The list
 * comes from setArrayList, and null means zero rows.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.TravelTypeObject;

import java.util.ArrayList;

public class TravelTypeAdapter extends RecyclerView.Adapter {
    private ArrayList<TravelTypeObject> types;

    public TravelTypeAdapter() {

    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder maybeHolder, int i) {
        TravelTypeHolder holder = (TravelTypeHolder)maybeHolder;
        // A null item is skipped, leaving a recycled holder bound to its previous type, so counter
        // clicks keep changing that older object.
        TravelTypeObject item = types.get(i);
        if(holder != null && item != null) {
            holder.fillData(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_travel_type, viewGroup, false);
        // Passing this adapter lets the holder hand it to its counter listeners.
        return new TravelTypeHolder(this,view);
    }

    /**
     * Null makes getItemCount return 0.
     */
    public void setArrayList(ArrayList<TravelTypeObject> list) {
        types = list;
    }
}
