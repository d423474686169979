/*
 * Receives coupon item actions from QuanObjectAdapter. onItemAction is empty, so taps on items do
 * nothing.
 */
package com.caldedex.dingba.ui.activity.personal;

import com.caldedex.dingba.listener.ItemActionListener;

class QuanItemListener implements ItemActionListener{
    final PersonalQuanActivity activity;

    QuanItemListener(PersonalQuanActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemAction(int type,
            Object object) {

    }
}
