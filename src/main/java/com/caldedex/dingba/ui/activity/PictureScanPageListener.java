/*
 * On each page selection in the picture viewer it checks that page's dot and resets the zoom of
 * the page being left to 1 with animation. It then records the new position and enables swipe-back
 * only on the first page.
 */
package com.caldedex.dingba.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.jude.swipbackhelper.SwipeBackHelper;

import uk.co.senab.photoview.PhotoView;

class PictureScanPageListener implements ViewPager.OnPageChangeListener {
    final PictureScanActivity activity;

    PictureScanPageListener(PictureScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        RadioButton indicator = activity.indicators.get(position);
        if (activity.indicators != null){
            indicator.setChecked(true);
        }
        // currentPosition still holds the previous page at this point, so the reset applies to the
        // page being left; the null check covers a page whose view was already destroyed.
        PhotoView photoView = activity.adapter.getPhotoView(activity.currentPosition);
        if (photoView != null)
            photoView.setScale(1.0f, true);
        activity.currentPosition = position;
        // Swipe-back is on only at page 0; on later pages it is off, which leaves horizontal
        // swipes to the pager.
        if (position == 0){
            SwipeBackHelper.getCurrentPage(activity).setSwipeBackEnable(true);
        } else
            SwipeBackHelper.getCurrentPage(activity).setSwipeBackEnable(false);
    }
}
