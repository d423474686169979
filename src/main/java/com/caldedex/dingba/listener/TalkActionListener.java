/*
 * Reports a clicked TalkComObject comment, or a head click by uid.
 */
package com.caldedex.dingba.listener;

import com.caldedex.dingba.entity.TalkComObject;

public interface TalkActionListener {

    void onCommentClick(TalkComObject comment);

    void onHeadClick(String uid);

}
