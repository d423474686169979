package com.caldedex.dingba.ui.holder;

import android.view.View;

/**
 * Reads holder.clickListener at click time, so replacing it later takes effect.
 */
class HolderClickForwarder implements View.OnClickListener {
    final PhotographHolder holder;

    HolderClickForwarder(PhotographHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.clickListener.onClick(view);
    }
}
