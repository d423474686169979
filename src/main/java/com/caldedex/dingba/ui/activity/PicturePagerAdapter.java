/*
 * Pager adapter for the picture viewer. Each position shows a zoomable PhotoView for the
 * activity's image at that index, loaded from the image URL through Glide. Views are cached by
 * position in a map so that the page listener can reset the zoom of the page being left. A view is
 * removed from the map when the pager destroys its page.
 */
package com.caldedex.dingba.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.ImageItemObject;

import java.util.HashMap;

import uk.co.senab.photoview.PhotoView;

class PicturePagerAdapter extends PagerAdapter {
    final PictureScanActivity activity;

    /**
     * Holds only positions that are currently instantiated, so getPhotoView returns null for any
     * other position.
     */
    private HashMap<Integer, PhotoView> photoViews = new HashMap<>();

    PicturePagerAdapter(PictureScanActivity activity) {
        this.activity = activity;
    }

    public PhotoView getPhotoView(int position){
        return photoViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PhotoView view = photoViews.get(position);
        if (view != null){
            container.removeView(view);
            photoViews.remove(position);
        }
    }

    @Override
    public int getCount() {
        // Gives 0 when no urls extra was supplied.
        return (activity.images == null ? 0 : activity.images.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageItemObject iio = activity.images.get(position);
        String url = iio.getImg();
        PhotoView view = photoViews.get(position);
        // A view still cached for this position is reused. Otherwise a new one is fitted to
        // centre, allowed to zoom between 1x and 4x, and stored.
        if (view == null) {
            view = new PhotoView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setMaximumScale(4);
            view.setMinimumScale(1);
            photoViews.put(position, view);
        }
        container.addView(view, 0);
        // A fresh request starts on each instantiation, even for a reused view, and the
        // placeholder shows until the image arrives. Using the application context ties the load
        // to the application's lifecycle instead of the activity's.
        Glide.with(activity.getApplicationContext().getApplicationContext()).load(url)
                .placeholder(R.drawable.icon_preload)
                .crossFade()
                .into(new PictureGlideTarget(this, view));
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
