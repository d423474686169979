/*
 * Keeps the photo preview in step with paging: each selected page updates the activity's shown
 * index and current photo, the check icon, the position counter and swipe-back. The scroll
 * callbacks are left empty.
 */
package com.caldedex.dingba.ui.activity.find;

import android.support.v4.view.ViewPager;

import com.caldedex.dingba.R;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.jude.swipbackhelper.SwipeBackPage;

import uk.co.senab.photoview.PhotoView;

class PhotoListPageChangeListener implements ViewPager.OnPageChangeListener {
  final PhotoListScanActivity activity;

  PhotoListPageChangeListener(PhotoListScanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // shownIndex still holds the page being left. Its zoom is reset so it reappears unzoomed.
    PhotoView oldPhoto = activity.adapter.getPhotoView(activity.shownIndex);
    if (oldPhoto != null) {
      oldPhoto.setScale(1.0f, true);
    }
    activity.shownIndex = position;
    // currentPhoto is read from the adapter here, so the check icon below matches the page now
    // shown.
    activity.currentPhoto = activity.adapter.getPhoto(position);
    if (activity.currentPhoto.isChecked()) {
      activity.checkImg.setImageResource(R.mipmap.albums_icon_select);
    } else {
      activity.checkImg.setImageResource(R.mipmap.albums_icon_noselect);
    }
    // The counter is one-based: position 0 of 5 pages shows 1/5.
    activity.loadInfoTxt.setText((position + 1) + "/" + activity.adapter.getCount());
    // swipe-back is only allowed on the first page
    SwipeBackPage page = SwipeBackHelper.getCurrentPage(activity);
    // When SwipeBackHelper has no page for this activity, swipe-back is left as it was.
    if (page != null) {
      if (position == 0) {
        page.setSwipeBackEnable(true);
      } else {
        page.setSwipeBackEnable(false);
      }
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
