/*
 * Glide target that shows the loading placeholder and then the finished image in one PhotoView of
 * the picture pager. It extends the raw SimpleTarget type, so onResourceReady receives an Object
 * and casts it to GlideDrawable before showDrawable sets it.
 */
package com.caldedex.dingba.ui.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import uk.co.senab.photoview.PhotoView;

class PictureGlideTarget extends SimpleTarget {
    final PicturePagerAdapter adapter;
    final PhotoView photoView;

    PictureGlideTarget(PicturePagerAdapter adapter, PhotoView photoView) {
        this.adapter = adapter;
        this.photoView = photoView;
    }

    public void showDrawable(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation){
        // glideAnimation is not applied here; the drawable is set at once.
        photoView.setImageDrawable(resource);

    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // The placeholder is set on the view before the base class handles the start.
        photoView.setImageDrawable(placeholder);
        super.onLoadStarted(placeholder);
    }

    @Override
    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
        // The cast relies on the request being a drawable load, as the pager adapter's load(url)
        // is.
        showDrawable((GlideDrawable) resource, glideAnimation);
    }
}
