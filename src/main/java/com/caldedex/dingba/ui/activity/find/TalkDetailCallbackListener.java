/*
 * Answers post actions on the talk detail page: an image tap opens PictureScanActivity with the
 * images as a parcelable list, a user icon tap opens that user's personal center, and collect taps
 * do nothing.
 */
package com.caldedex.dingba.ui.activity.find;

import android.os.Bundle;

import com.caldedex.dingba.entity.ImageItemObject;
import com.caldedex.dingba.listener.PostActionListener;
import com.caldedex.dingba.ui.activity.PictureScanActivity;

import java.util.ArrayList;

class TalkDetailCallbackListener implements PostActionListener {
  final TalkDetailActivity activity;

  TalkDetailCallbackListener(TalkDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCollectClick(String postId) {
  }

  @Override
  public void onImgClick(ArrayList<ImageItemObject> data) {
    Bundle bundle = new Bundle();
    // The key "urls" must match the one PictureScanActivity reads the list from.
    bundle.putParcelableArrayList("urls", data);
    activity.readyGo(PictureScanActivity.class, bundle);
  }

  @Override
  public void onUserIconClick(String userid) {
    activity.openPersonalCenter(userid);
  }
}
