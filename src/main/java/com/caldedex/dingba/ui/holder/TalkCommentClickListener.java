/*
 * Keeps the comment reference from bind time and passes that same object to onCommentClick, so the
 * listener sees any changes made to it after binding. The field is final, so binding another
 * comment needs a new instance.
 */
package com.caldedex.dingba.ui.holder;

import android.view.View;

import com.caldedex.dingba.entity.TalkComObject;
import com.caldedex.dingba.listener.TalkActionListener;
import com.caldedex.dingbalib.base.OnNoDoubleClickListener;

/**
 * Passes the comment bound to the row to onCommentClick when the row is clicked.
 */
class TalkCommentClickListener extends OnNoDoubleClickListener {
    final TalkViewHolder holder;
    final TalkActionListener listener;
    final TalkComObject comment;

    TalkCommentClickListener(TalkViewHolder holder, TalkActionListener listener, TalkComObject comment) {
        super();
        this.holder = holder;
        this.listener = listener;
        this.comment = comment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        listener.onCommentClick(comment);
    }
}
