package com.caldedex.dingba.ui.holder;

import android.view.View;

/**
 * Reads holder.clickListener at click time, so replacing it later takes effect; a holder built
 * without a listener ignores the tap.
 */
class HolderClickForwarder implements View.OnClickListener {
    final PhotographHolder holder;

    HolderClickForwarder(PhotographHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.clickListener != null) {
            holder.clickListener.onClick(view);
        }
    }
}
