/*
 * Reports a tap on a coupon row to an ItemActionListener as onItemAction, with the row position
 * and coupon captured when the row was bound.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;

import com.caldedex.dingba.entity.QuanObject;
import com.caldedex.dingba.listener.ItemActionListener;

class CouponClickListener implements View.OnClickListener {
    final CouponViewHolder holder;
    final ItemActionListener listener;
    final int position;
    final QuanObject quan;

    CouponClickListener(CouponViewHolder holder, ItemActionListener listener, int position, QuanObject quan) {
        super();
        this.holder = holder;
        this.listener = listener;
        this.position = position;
        this.quan = quan;
    }

    @Override
    public void onClick(View v) {
        // The listener may be null; the tap is then ignored instead of causing a failure.
        if (listener != null) {
            listener.onItemAction(position, quan);
        }
    }
}
