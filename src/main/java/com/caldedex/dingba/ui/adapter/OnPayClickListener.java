/*
 * Receives the order whose pay button was tapped.
 */
package com.caldedex.dingba.ui.adapter;

import com.caldedex.dingba.entity.OrderListObject;

public interface OnPayClickListener {
    void onPayClick(OrderListObject object);
}
