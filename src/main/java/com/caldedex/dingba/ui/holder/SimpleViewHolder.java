/*
 * Wraps an item view for RecyclerView without adding fields or binding logic.
 */
package com.caldedex.dingba.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
