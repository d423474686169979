/*
 * Shows OrderListObject rows in a RecyclerView. onCreateViewHolder inflates order_item_list into
 * an OrderViewHolder that receives the adapter itself rather than a copy of the listener, so
 * payClickListener is read as it stands when used. onBindViewHolder fills the holder from the row
 * at that position. Nothing appears until setValues is called and the adapter is notified.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.OrderListObject;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {
    private List<OrderListObject> orderList;
    /**
     * Package-private so OrderPayClickListener can read it. It may be null.
     */
    OnPayClickListener payClickListener;

    public OrderViewHolder createOrderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_list, parent, false);
        return new OrderViewHolder(this, view);
    }

    public void bindViewHolder(OrderViewHolder holder, int position) {
        // With no data nothing is bound. getItemCount returns 0 in that case anyway.
        if (orderList != null) {
            holder.fillData(orderList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates OrderViewHolder instances.
        bindViewHolder((OrderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOrderViewHolder(parent, viewType);
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        payClickListener = listener;
    }

    /**
     * Stores the reference without copying it. Callers must notify the adapter after setting or
     * changing it.
     */
    public void setValues(List<OrderListObject> data) {
        orderList = data;
    }
}
