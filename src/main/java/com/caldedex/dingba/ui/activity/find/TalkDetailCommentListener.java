package com.caldedex.dingba.ui.activity.find;

import com.caldedex.dingba.entity.TalkComObject;
import com.caldedex.dingba.listener.TalkActionListener;

class TalkDetailCommentListener implements TalkActionListener {
  final TalkDetailActivity activity;

  TalkDetailCommentListener(TalkDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCommentClick(TalkComObject comment) {
    // A null comment is ignored. Otherwise a reply is opened to the comment author, whose uid is
    // the reply target and whose nickname the hint shows.
    if (comment != null) {
      activity.openAddComment(activity.talkId, comment.getUid(), comment.getNickName());
    }
  }

  @Override
  public void onHeadClick(String userId) {
    activity.openPersonalCenter(userId);
  }
}
