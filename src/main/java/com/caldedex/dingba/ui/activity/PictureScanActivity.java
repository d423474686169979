/*
 * Picture viewer. Its extras supply a list of images and an optional start index. It pages through
 * the images with PicturePagerAdapter, shows one disabled radio dot per image as a position
 * marker, and can save the current image with FileDownLoad. The adapter and
 * PictureScanPageListener read the package-visible images, indicators, adapter and currentPosition
 * fields directly.
 */
package com.caldedex.dingba.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.ImageItemObject;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.utils.FileDownLoad;

import java.util.ArrayList;

public class PictureScanActivity extends BaseActivity {
    @Bind(R.id.view_pager)
    protected ViewPager viewPager;
    @Bind(R.id.radio_group)
    protected RadioGroup radioGroup;

    PicturePagerAdapter adapter;
    /**
     * Stays null when the urls extra is absent, and then no pager or indicators are set up.
     */
    ArrayList<ImageItemObject> images = null;
    ArrayList<RadioButton> indicators = new ArrayList<>();
    /**
     * The page whose zoom is reset when another page is selected; it starts at 0 whatever
     * startIndex is.
     */
    int currentPosition = 0;
    private int startIndex = 0;

    /**
     * Builds one dot per image, sized and spaced from dimension resources, and checks the dot at
     * startIndex. The indicators list keeps them in image order so that the page listener can
     * index it by position. A startIndex past the end leaves no dot checked.
     */
    private void initIndicators(){
        int size = getResources().getDimensionPixelOffset(R.dimen.indicator_size);
        int margin = getResources().getDimensionPixelOffset(R.dimen.indicator_margin);
        for (int i = 0; i < images.size(); i++){
            RadioButton indicator = (RadioButton) LayoutInflater.from(this)
                    .inflate(R.layout.item_indicator, radioGroup, false);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(size,size);
            params.setMargins(margin, 0, margin, 0);
            indicator.setLayoutParams(params);
            radioGroup.addView(indicator);
            indicators.add(indicator);
            if (i == startIndex){
                indicator.setChecked(true);
            }
            // A disabled dot cannot be tapped, so only page changes move the check.
            indicator.setEnabled(false);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        images = extras.getParcelableArrayList("urls");
        if (extras.containsKey("index")){
            // Without an index extra the viewer opens at the first image.
            startIndex = extras.getInt("index");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_picture_scan;
    }

    @Override
    protected void initViewsAndEvents() {
        // Order matters here. The adapter is set first, and the indicators are built before the
        // listener is added and before setCurrentItem, because selecting startIndex can call the
        // listener, which reads indicators by position.
        if (images != null){
            adapter = new PicturePagerAdapter(this);
            viewPager.setAdapter(adapter);
            viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.padding_10));
            initIndicators();
            viewPager.addOnPageChangeListener(new PictureScanPageListener(this));
            viewPager.setCurrentItem(startIndex);
        }
    }

    @OnClick(R.id.scan_back_btn)
    protected void onBackClick(){
        finish();
    }

    @Override
    public int setBarCompatColor() {
        return getResources().getColor(R.color.bg_picture_scan);
    }

    @OnClick(R.id.save_img_btn)
    protected void onSaveImgClick(){
        if (CommonUtils.isFastDoubleClick()){
            return;
        }
        int pos = viewPager.getCurrentItem();
        // With an empty list getCurrentItem gives 0, which fails the bounds check, so nothing is
        // downloaded.
        if (images != null && pos >=0 && pos < images.size()){
            ImageItemObject iio = images.get(pos);
            // Each tap creates a new FileDownLoad, and its outcome is shown by
            // PictureDownloadListener.
            FileDownLoad fd = new FileDownLoad(this);
            fd.setFileListener(new PictureDownloadListener(this));
            fd.downImageFile(iio.getImg());
        }
    }
}
