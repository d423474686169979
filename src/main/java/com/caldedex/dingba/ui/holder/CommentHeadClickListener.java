/*
 * The uid is a final copy taken when the listener is built at bind time, so a recycled row reports
 * that uid. Binding another comment therefore needs a new listener.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;

import com.caldedex.dingba.listener.TalkActionListener;
import com.caldedex.dingbalib.base.OnNoDoubleClickListener;

/**
 * Passes the uid captured at bind time to onHeadClick when the avatar is clicked.
 */
class CommentHeadClickListener extends OnNoDoubleClickListener {
    final TalkViewHolder holder;
    final TalkActionListener listener;
    final String uid;

    CommentHeadClickListener(TalkViewHolder holder, TalkActionListener listener, String uid) {
        super();
        this.holder = holder;
        this.listener = listener;
        this.uid = uid;
    }

    @Override
    public void onNoDoubleClick(View v) {
        listener.onHeadClick(uid);
    }
}
