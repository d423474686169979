/*
 * Passes a tap on the user info action button to a plain View.OnClickListener along with the
 * tapped view. The base class decides when onNoDoubleClick is called.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;

import com.caldedex.dingbalib.base.OnNoDoubleClickListener;

class UserInfoActionClickListener extends OnNoDoubleClickListener {
    final UserInfoViewHolder holder;
    final View.OnClickListener listener;

    UserInfoActionClickListener(UserInfoViewHolder holder, View.OnClickListener listener) {
        super();
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        listener.onClick(v);
    }
}
