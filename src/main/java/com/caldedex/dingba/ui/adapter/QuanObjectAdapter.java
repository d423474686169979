/*
 * Feeds a RecyclerView with coupon rows. Each row inflates item_quan into a CouponViewHolder, and
 * binding hands the row's QuanObject, its position and the shared ItemActionListener to that
 * holder. The list and the listener are set from outside, and setting them does not refresh the
 * view, so callers notify the adapter themselves.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.QuanObject;
import com.caldedex.dingba.listener.ItemActionListener;
import com.caldedex.dingba.ui.holder.CouponViewHolder;

import java.util.ArrayList;

public class QuanObjectAdapter extends RecyclerView.Adapter {

    private ArrayList<QuanObject> items;

    private ItemActionListener clickListener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
        // The get runs before the null checks, so position must lie inside the list. A null item
        // or a missing listener skips bind, and the recycled holder keeps whatever it showed
        // before.
        QuanObject item = this.items.get(position);
        if (couponViewHolder != null && item != null && clickListener != null) {
            couponViewHolder.bind(item, position, clickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quan, parent, false);
        return new CouponViewHolder(view);
    }

    public void setArrayList(ArrayList<QuanObject> list) {
        this.items = list;
    }

    public void setClickListener(ItemActionListener listener) {
        this.clickListener = listener;
    }

}
