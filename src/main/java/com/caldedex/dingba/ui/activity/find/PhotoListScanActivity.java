/*
 * Shows photos full-screen in a pager and lets the user check or uncheck the shown photo against
 * the shared PhotoPresenter.selectedPhotos list, up to a limit passed in by the caller.
 * getBundleExtras reads the limit, the list type and the start index before initViewsAndEvents
 * uses them. Submitting returns RESULT_OK and back returns RESULT_CANCELED, with no result intent.
 * The caller reads the selection from the shared list.
 */
package com.caldedex.dingba.ui.activity.find;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.presenter2.PhotoPresenter;
import com.caldedex.dingba.ui.adapter.PhotoListScanAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingbalib.widgets.ZoomViewPager;

import java.util.ArrayList;

/**
 * 文件描述：图片列表浏览
 */
public class PhotoListScanActivity extends BaseActivity {


    /**
     * Limit on selected photos. It stays 0 if the caller omits selectNumber, because Bundle.getInt
     * defaults to 0, and then every check attempt is refused.
     */
    private int maxSelectNumber = 0;
    private int scanType = 0;
    private int currentIndex = 0;

    @Bind(R.id.load_info_txt)
    protected TextView loadInfoTxt;// 图片索引/大小提示语

    @Bind(R.id.submit_btn)
    protected Button submitBtn;// 完成按钮

    @Bind(R.id.view_pager)
    protected ZoomViewPager viewPager;

    @Bind(R.id.check_img)
    protected ImageView checkImg;// 复选框

    PhotoListScanAdapter adapter;
    PhotoObject currentPhoto;

    /**
     * 刷新状态
     */
    private void refreshState() {

        // Example: 3 photos selected with a limit of 9 gives the label 完成(3/9) and an enabled
        // button; with none selected the button is disabled.
        int size = PhotoPresenter.selectedPhotos.size();

        if (size == 0) {
            submitBtn.setText("完成");
            submitBtn.setEnabled(false);
        } else {
            submitBtn.setText("完成(" + size + "/" + maxSelectNumber + ")");
            submitBtn.setEnabled(true);
        }

        // Needs currentPhoto to be set, so this may only run after initViewsAndEvents assigns it.
        if (currentPhoto.isChecked()) {
            checkImg.setImageResource(R.mipmap.ic_checked_focus);
        } else {
            checkImg.setImageResource(R.mipmap.ic_checked_normal);
        }
    }

    /**
     * 复制选中图片列表
     */
    private ArrayList<PhotoObject> copySelectedPhotos() {
        // ArrayList.clone is shallow: the list is new but holds the same PhotoObject instances, so
        // later adds and removes on the shared list do not change the pages given to the adapter.
        return (ArrayList<PhotoObject>) PhotoPresenter.selectedPhotos.clone();
    }

    @OnClick(R.id.back_layout2)
    protected void onBackClick() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.check_layout)
    protected void onCheckClick() {

        ArrayList<PhotoObject> selected = PhotoPresenter.selectedPhotos;

        if (currentPhoto.isChecked()) {
            currentPhoto.setChecked(false);
            selected.remove(currentPhoto);
        } else {

            // Adds only while below the limit. For example, with a limit of 9 and 9 already
            // selected, the toast is shown and nothing changes.
            if (selected.size() < maxSelectNumber) {
                currentPhoto.setChecked(true);
                selected.add(currentPhoto);
            } else {
                AppUtils.toast("你最多只能选择" + maxSelectNumber + "张图片");
            }
        }

        refreshState();
    }

    @OnClick(R.id.submit_btn)
    protected void onSubmit() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected boolean isSwipeBack() {
        return super.isSwipeBack();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_photo_list_scan;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        maxSelectNumber = extras.getInt("selectNumber");
        scanType = extras.getInt("scanType");
        currentIndex = extras.getInt("index");
    }

    @Override
    protected void onBackMenuPressed() {
        onBackClick();
    }

    int shownIndex = 0;

    @Override
    protected void initViewsAndEvents() {

        ArrayList<PhotoObject> data = null;
        // Type 0 pages through a copy of the current selection, so unchecking a photo here removes
        // it from the shared list without shrinking the pager. Type 1 pages over the presenter's
        // photoList directly.
        if (scanType == 0) {
            data = copySelectedPhotos();
        } else if (scanType == 1) {
            data = PhotoPresenter.photoList;
        }


        adapter = new PhotoListScanAdapter(data, getApplicationContext());
        viewPager.setAdapter(adapter);

        // 监听viewpager的滚动
        viewPager.addOnPageChangeListener(new PhotoListPageChangeListener(this));

        // 获取当前对象
        currentPhoto = adapter.getPhoto(currentIndex);

        // 刷新状态
        refreshState();

        // 设置当前页码
        loadInfoTxt.setText((currentIndex + 1) + "/" + adapter.getCount());

        // 跳进当前索引
        viewPager.setCurrentItem(currentIndex, false);
    }
}
