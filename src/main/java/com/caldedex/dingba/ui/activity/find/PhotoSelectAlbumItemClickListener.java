/*
 * Handles a tap in the album list: it marks the tapped album checked, shows its name, unchecks the
 * previous album, loads the photos for that choice and closes the list.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;
import android.widget.AdapterView;

import com.caldedex.dingba.entity.AlbumObject;
import com.caldedex.dingbalib.utils.CommonUtils;

class PhotoSelectAlbumItemClickListener implements AdapterView.OnItemClickListener {
  final PhotoSelectActivity activity;

  PhotoSelectAlbumItemClickListener(PhotoSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
    // Taps that CommonUtils judges too quick after the previous one are ignored.
    if (CommonUtils.isFastDoubleClick()) {
      return;
    }
    AlbumObject currentAblum = activity.presenter.getAlbum(pos);
    currentAblum.setCheck(true);
    activity.selectTxt.setText(currentAblum.getName());
    // Albums are compared by name, so tapping the current album again keeps it checked.
    if (activity.currentAlbum != null && !currentAblum.getName().equals(activity.currentAlbum.getName())) {
      activity.currentAlbum.setCheck(false);
    }
    activity.albumAdapter.notifyDataSetChanged();
    // the first entry shows all photos
    if (pos == 0) {
      activity.presenter.loadPhotos();
    } else {
      activity.presenter.getPhotoByAblumName(currentAblum);
    }
    activity.hideAlbumList();
    // Stored last, so the comparison above still sees the previous album.
    activity.currentAlbum = currentAblum;
  }
}
