/*
 * Reports a pay-button tap with the order its holder currently shows.
 */
package com.caldedex.dingba.ui.adapter;

import android.view.View;

class OrderPayClickListener implements View.OnClickListener {
    final OrderViewHolder holder;
    final OrderAdapter adapter;

    OrderPayClickListener(OrderViewHolder holder, OrderAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Reads the order at click time, so the one listener per holder stays correct after
        // rebinding.
        if (holder.adapter.payClickListener != null) {
            holder.adapter.payClickListener.onPayClick(holder.order);
        }
    }
}
