/*
 * Supplies the banner pager with one ImageView per page and loads each ad's image into it with
 * Glide. The page count is the banner's MAX_SIZE, not the ad count. Each page index is wrapped
 * onto the ad list by modulo, so the pager appears to cycle through the ads again and again.
 */
package com.caldedex.dingba.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.utils.ImageUrlSuffixes;

class BannerPagerAdapter extends PagerAdapter {

    final BannerAdView banner;
    /**
     * Captured once at construction; it stays 0 if the banner's list was null.
     */
    private int adCount = 0;

    public BannerPagerAdapter(BannerAdView banner) {
        this.banner = banner;
        if (banner.arrayList != null) {
            adCount = banner.arrayList.size();
        }
    }

    private int getPosition(int position) {
        // Wraps a page index onto the ads. For example, with 3 ads, page 7 maps to ad 1.
        return position % adCount;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView imageView = (ImageView) object;
        if (imageView != null) {
            container.removeView(imageView);
        }
    }

    @Override
    public int getCount() {
        return banner.MAX_SIZE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int newPosition = getPosition(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The same view is returned as the page's key object, which isViewFromObject compares by
        // identity and destroyItem removes.
        container.addView(imageView, 0);
        imageView.setOnTouchListener(banner.onTouchListener);
        // Out-of-range or null ad entries still return a blank view, so the pager gets a page on
        // every path.
        if (newPosition < banner.arrayList.size()) {
            AdObject object = banner.arrayList.get(newPosition);
            if (object == null) {
                return imageView;
            }
            String img = object.getImg();
            // The URL is built from the ad's img value, and the placeholder shows until the load
            // finishes.
            Glide.with(container.getContext()).load(ImageUrlSuffixes.bannerImageUrl(img))
                    .placeholder(R.drawable.topic_load_icon).centerCrop()
                    .crossFade().into(imageView);
        } else {
            return imageView;
        }
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
