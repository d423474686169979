/*
 * Lets the user pick photos from device albums in a grid and returns them to the caller as a
 * parcelable list under the photos extra. The user picks several up to a limit, or one in single
 * mode. A PhotoPresenter is created with this activity as its view, and album and photo lists
 * arrive through showAlbum and showPhoto. The selection lives in the static
 * PhotoPresenter.selectedPhotos list, shared with PhotoListScanActivity, which is opened for
 * previews with request code 104. A camera result under request code 102 returns only the new
 * photo.
 */
package com.caldedex.dingba.ui.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.AlbumObject;
import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.presenter2.PhotoPresenter;
import com.caldedex.dingba.ui.adapter.AlbumListAdapter;
import com.caldedex.dingba.ui.adapter.PhotoGridAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.IphotoView;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingbalib.base.Presenter;
import com.caldedex.dingbalib.utils.AnimationUtil;
import com.caldedex.dingbalib.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 文件描述：图库选择
 */
public class PhotoSelectActivity extends BaseActivity implements IphotoView {

    PhotoPresenter presenter;
    AlbumListAdapter albumAdapter;
    PhotoGridAdapter photoAdapter;
    /**
     * Set to the first album when showAlbum receives a list of more than one album; otherwise it
     * keeps its previous value.
     */
    AlbumObject currentAlbum = null;

    @Bind(R.id.finish_btn)
    protected Button finishBtn;

    @Bind(R.id.photo_gridview)
    protected GridView photoGridview;// 相片列表

    @Bind(R.id.album_list)
    protected ListView albumList;// 相册列表

    @Bind(R.id.select_txt)
    protected TextView selectTxt;

    @Bind(R.id.album_layout)
    protected RelativeLayout albumRlayout;

    @Bind(R.id.title_txt)
    protected TextView titleTxt;// 标题

    @Bind(R.id.preview_txt)
    protected TextView previewTxt;// 预览

    @Bind(R.id.division_txt)
    protected TextView divisionText;//分隔符

    /**
     * Selection limit passed on to the scan screen and shown in the button labels; 0 if the caller
     * omits it.
     */
    int selectNumber = 0;
    boolean singleModel = false;//是否是单选模式

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_photo_select;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        selectNumber = extras.getInt("selectNumber");
        singleModel = extras.getBoolean("singleModel");
    }

    @Override
    protected boolean isSwipeBack() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        titleTxt.setText(getString(R.string.publish_post_photo));
        AppUtils.resetTextView(this, titleTxt);

        albumList.setOnItemClickListener(new PhotoSelectAlbumItemClickListener(this));

        // Starts disabled because nothing is counted yet; updateFinishButton enables it once the
        // shared selection is non-empty.
        finishBtn.setEnabled(false);

        // 初始化presenter
        presenter = new PhotoPresenter(this, this);
        presenter.initialized();

        // Single mode hides the finish button, its divider and the preview entry, leaving no
        // multi-photo submit path on this screen; the grid adapter also receives singleModel.
        if (singleModel) {//若为单选模式
            finishBtn.setVisibility(View.GONE);
            divisionText.setVisibility(View.GONE);
            previewTxt.setVisibility(View.GONE);
        } else {
            finishBtn.setVisibility(View.VISIBLE);
            divisionText.setVisibility(View.VISIBLE);
            previewTxt.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 打开相册列表
     */
    private void showAlbumList() {
        albumRlayout.setVisibility(View.VISIBLE);
        // The overlay is made visible before the slide-in starts so the animation has something to
        // show.
        AnimationUtil animationUtil = new AnimationUtil(getApplicationContext(), R.anim.in_from_top);
        animationUtil.setLinearInterpolator().startAnimation(albumRlayout);
    }

    /**
     * 打开图片浏览
     *
     * @param scanType 浏览类别
     * @param index    浏览图片索引
     */
    final void openPhotoListScan(int scanType, int index) {
        // These keys must match the ones PhotoListScanActivity reads in getBundleExtras; 104 is
        // the request code onActivityResult checks for.
        Bundle bundle = new Bundle();
        bundle.putInt("selectNumber", selectNumber);
        bundle.putInt("scanType", scanType);
        bundle.putInt("index", index);
        readyGoForResult(PhotoListScanActivity.class, 104, bundle);
    }

    @OnClick(R.id.back_layout)
    protected void onBackClick() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.album_layout)
    protected void onAlbumListOutSideClick() {
        hideAlbumList();
    }

    @OnClick(R.id.finish_btn)
    protected void onFinishClick() {
        if (!CommonUtils.isFastDoubleClick()) {
            // Hands over the shared list itself, not a copy.
            finishWithSelected(PhotoPresenter.selectedPhotos);
        }
    }

    /**
     * 完成并返回所选图片
     */
    final void finishWithSelected(ArrayList<PhotoObject> list) {
        Intent intent = new Intent();
        // 传递图片对象
        intent.putParcelableArrayListExtra("photos", list);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 收起相册列表
     */
    final void hideAlbumList() {
        AnimationUtil animationUtil = new AnimationUtil(getApplicationContext(), R.anim.out_to_top);
        animationUtil.setLinearInterpolator().startAnimation(albumRlayout);
        albumRlayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.select_txt)
    protected void onSelectClick(View view) {
        if (albumRlayout.getVisibility() == View.VISIBLE) {
            hideAlbumList();
        } else {
            showAlbumList();
        }
    }

    @OnClick(R.id.preview_txt)
    protected void onPreviewClick(View view) {
        if (!CommonUtils.isFastDoubleClick()) {
            // 第一个 参数 0 为 选中图片集合，1为当前相册集合
            openPhotoListScan(0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode & resultCode) {
            case 104:
                // Reached after the scan screen submits; the shared list, possibly changed there,
                // becomes this screen's result.
                finishWithSelected(PhotoPresenter.selectedPhotos);
                break;
            case 102:// 相机拍摄照片回调

                // 获取照片文件
                File file = presenter.getPhotoFile();
                // A cancelled capture or a missing file leaves this screen open without setting a
                // result.
                if (file != null && resultCode == RESULT_OK) {

                    // 创建图片对象
                    PhotoObject photoObject = new PhotoObject(file.getAbsolutePath(), true);

                    // 发送广播更新系统相册
                    Uri uri = Uri.parse("file://" + file.getAbsolutePath());
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                    // 直接返回图片对象
                    ArrayList<PhotoObject> list = new ArrayList<PhotoObject>();
                    list.add(photoObject);
                    finishWithSelected(list);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed here, so leaving by the back key always reports RESULT_CANCELED
            // through onBackClick.
            onBackClick();
            return true;
        }

        // Other keys, such as volume, get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showAlbum(ArrayList<AlbumObject> arrayList) {

        // 第一次加载
        if (albumAdapter == null) {
            // The adapter is built from the first list only; later calls just notify it, so a
            // different list object passed later is not attached.
            albumAdapter = new AlbumListAdapter(arrayList);
            albumList.setAdapter(albumAdapter);
        }

        albumAdapter.notifyDataSetChanged();

        // 获取当前相册
        if (arrayList != null && arrayList.size() > 1) {
            currentAlbum = arrayList.get(0);
        }

    }

    @Override
    public void showPhoto(ArrayList<PhotoObject> list, boolean all) {

        // 第一次加载
        if (photoAdapter == null) {
            // The first load builds the grid adapter with the screen width, listener objects for
            // grid clicks and the take-photo action, and the single-mode flag; later loads swap
            // the new list into it.
            photoAdapter = new PhotoGridAdapter(this, list, getmScreenWidth(), new PhotoSelectGridListener(this), new PhotoSelectTakePhotoClickListener(this), singleModel);

            photoGridview.setAdapter(photoAdapter);
        } else {
            photoAdapter.setArrayList(list);
        }

        // 判断当前加载的是否为全部照片
        photoAdapter.setAll(all);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Before the first showPhoto the adapter is null and there is nothing to refresh;
        // afterwards this picks up selection changes made on the scan screen.
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();

            // 刷新状态
            updateFinishButton();
        }
    }

    final void updateFinishButton() {

        // Example: 2 selected with a limit of 9 shows 完成(2/9) and 预览(2), both enabled; 0 selected
        // disables both.
        int number = PhotoPresenter.selectedPhotos.size();
        // 完成按钮状态处理

        if (number == 0) {
            finishBtn.setText("完成");
            finishBtn.setEnabled(false);

            previewTxt.setText("预览");
            previewTxt.setEnabled(false);
        } else {
            finishBtn.setText("完成(" + number + "/" + selectNumber + ")");
            finishBtn.setEnabled(true);

            previewTxt.setText("预览(" + number + ")");
            previewTxt.setEnabled(true);
        }
    }

}
