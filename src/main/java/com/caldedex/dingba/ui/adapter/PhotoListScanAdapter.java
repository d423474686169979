/*
 * Pages through PhotoObjects, showing each image from its local original path in a zoomable
 * PhotoView loaded by Glide. Views are created in instantiateItem and cached by position, so
 * getPhotoView can reach a page the pager currently holds. destroyItem removes the view from the
 * container and from the cache.
 */
package com.caldedex.dingba.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.PhotoObject;

import java.util.ArrayList;
import java.util.HashMap;

import uk.co.senab.photoview.PhotoView;

public class PhotoListScanAdapter extends PagerAdapter {
    private ArrayList<PhotoObject> photos;
    private Context context;

    /**
     * A position has an entry only between instantiateItem and destroyItem for it, so getPhotoView
     * returns null for pages that are not instantiated.
     */
    private HashMap<Integer,PhotoView> photoViews = new HashMap<>();

    public PhotoListScanAdapter(ArrayList<PhotoObject> list, Context context){
        photos = list;
        this.context = context;
    }

    public PhotoObject getPhoto(int index){
        return photos.get(index);
    }

    public PhotoView getPhotoView(int index){
        return photoViews.get(index);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PhotoView photoView = photoViews.get(position);
        if (photoView != null) {
            container.removeView(photoView);
            // Dropping the entry lets a page that is instantiated again get a fresh PhotoView.
            photoViews.remove(position);
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of a NullPointerException.
        return photos == null ? 0 : photos.size() ;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoObject photo = photos.get(position);
        PhotoView photoView = photoViews.get(position);
        if (photoView == null) {
            photoView = new PhotoView(container.getContext());
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Zoom is limited to between 1x and 4x of the fitted size.
            photoView.setMaximumScale(4);
            photoView.setMinimumScale(1);
            photoViews.put(position, photoView);
        }
        // Index 0 inserts the view at the front of the container's children.
        container.addView(photoView, 0);
        Glide.with(context)
                .load("file://"+photo.getOriginalPath())
                .placeholder(R.mipmap.loading_default)
                .into(photoView);
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Swaps the list but keeps cached views keyed by position, so cached views may belong to pages
     * of the old list.
     */
    public void setArrayList(ArrayList list){
        photos = list;
    }
}
