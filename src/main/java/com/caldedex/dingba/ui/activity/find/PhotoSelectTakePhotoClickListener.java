/*
 * Sends the take-photo tap in PhotoSelectActivity straight to its presenter. The activity's
 * presenter field must be set before the first click.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

class PhotoSelectTakePhotoClickListener implements View.OnClickListener {
  final PhotoSelectActivity activity;

  PhotoSelectTakePhotoClickListener(PhotoSelectActivity activity) {
    this.activity = activity;
  }

  /**
   * Each click asks the presenter to take a new photo. Unlike the buttons, this is not debounced.
   */
  @Override
  public void onClick(View view) {
    activity.presenter.takePhoto();
  }
}
