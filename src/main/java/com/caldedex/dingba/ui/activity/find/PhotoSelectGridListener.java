/*
 * Handles taps in the photo-selection grid: an image tap returns the photo or opens the preview,
 * and a check tap toggles the photo in PhotoPresenter's static selection list, capped at the
 * activity's selectNumber.
 */
package com.caldedex.dingba.ui.activity.find;

import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.listener.PhotoListener;
import com.caldedex.dingba.presenter2.PhotoPresenter;
import com.caldedex.dingba.utils.AppUtils;

import java.util.ArrayList;

class PhotoSelectGridListener implements PhotoListener {
  final PhotoSelectActivity activity;

  PhotoSelectGridListener(PhotoSelectActivity activity) {
    this.activity = activity;
  }

  /**
   * In single mode an image tap returns just this photo at once. Otherwise it opens the preview at
   * this position.
   */
  @Override
  public void onPhotoImageClick(PhotoObject data, int pos) {
    if (activity.singleModel) {
      ArrayList<PhotoObject> selectedPhotos = new ArrayList<>();
      selectedPhotos.add(data);
      activity.finishWithSelected(selectedPhotos);
    } else {
      activity.openPhotoListScan(1, pos);
    }
  }

  @Override
  public void onPhotoCheckClick(PhotoObject data, int pos) {
    // The list is static, so any screen reading PhotoPresenter.selectedPhotos sees this change.
    ArrayList<PhotoObject> selectedPhotos = PhotoPresenter.selectedPhotos;
    if (data.isChecked()) {
      data.setChecked(false);
      activity.photoAdapter.notifyDataSetChanged();
      selectedPhotos.remove(data);
    } else {
      // Example: with selectNumber 9 and 9 photos already chosen, a tenth tap only shows the limit
      // toast.
      if (selectedPhotos.size() < activity.selectNumber) {
        data.setChecked(true);
        activity.photoAdapter.notifyDataSetChanged();
        selectedPhotos.add(data);
      } else {
        AppUtils.toast("你最多只能选择" + activity.selectNumber + "张图片");
      }
    }
    // Runs on every path, including a refused tap, so the finish button follows the list size.
    activity.updateFinishButton();
  }
}
