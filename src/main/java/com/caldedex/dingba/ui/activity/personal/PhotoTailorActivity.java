/*
 * Lets the user pick one photo and crop it. On start it opens PhotoSelectActivity for result with
 * request code 111 in single-select mode. The result loads the chosen photo into clipLayout, or
 * closes the activity if nothing was picked. The submit button shows a loading dialog and starts
 * PhotoCropThread. That thread reaches back into the package-private clipLayout, selectedPhoto and
 * resultHandler, and PhotoResultHandler sets the result and finishes the activity.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.ui.activity.find.PhotoSelectActivity;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.widgets.clip.ClipImageLayout;

import java.util.ArrayList;

/**
 * 用途：裁剪照片
 */
public class PhotoTailorActivity extends BaseActivity {
    @Bind(R.id.tailor_v_clip_layout) protected ClipImageLayout clipLayout;

    /**
     * Set in onActivityResult. It stays null until a photo is picked, in which case
     * PhotoCropThread saves nothing.
     */
    PhotoObject selectedPhoto;

    /**
     * Created with the activity on the main thread, so its handleMessage runs on the main thread
     * even though PhotoCropThread sends from a worker thread.
     */
    Handler resultHandler = new PhotoResultHandler(this);
    
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_photo_tailor;
    }

    @Override
    protected void initViewsAndEvents() {
        //只选择一张照片
        Bundle bundle = new Bundle();
        bundle.putInt("selectNumber", 1);
        bundle.putBoolean("singleModel", true);
        // 111 must match both the switch case and the cancel check in onActivityResult.
        readyGoForResult(PhotoSelectActivity.class, 111, bundle);
        clipLayout.setHorizontalPadding(getResources().getDimensionPixelOffset(R.dimen.clip_padding));
    }

    @Override
    protected boolean isSwipeBack() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The case matches on requestCode & resultCode. RESULT_OK is -1, with all bits set, so 111
        // & -1 = 111 and the case is entered. RESULT_CANCELED is 0, so 111 & 0 = 0 and the case is
        // skipped.
        switch (requestCode & resultCode) {
            case 111:
                if(data != null) {
                    ArrayList<PhotoObject> list = data.getParcelableArrayListExtra("photos");
                    selectedPhoto = list.get(0);
                    if(selectedPhoto != null) {
                        clipLayout.setImageUrl(selectedPhoto.getOriginalPath());
                    } else {
                        //没有选择照片
                        finish();
                    }
                }
                break;
        }
        //取消选择时直接关闭
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 111) {
            finish();
        }

    }

    @OnClick(R.id.tailor_no_photo)
    protected void onFinish(View view){
        if (CommonUtils.isFastDoubleClick()) return;
        finish();
    }
    @OnClick(R.id.base_right_btn)
    protected void onSubmitClick(){
        //剪切照片，获取本地路径
        showDialogLoading("正在裁剪...", false);
        new PhotoCropThread(this).start();
    }
}
