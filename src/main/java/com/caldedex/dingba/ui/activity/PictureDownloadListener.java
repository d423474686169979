/*
 * Reports the result of saving a picture from the viewer as a toast, with one message on failure
 * and another on success; the saved path is not shown.
 */
package com.caldedex.dingba.ui.activity;

import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingbalib.utils.FileDownLoad;

class PictureDownloadListener implements FileDownLoad.FileDownloadListener {
    final PictureScanActivity activity;

    PictureDownloadListener(PictureScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail() {
        AppUtils.toast("图片保存失败，请重试！");
    }

    @Override
    public void onSuccess(String path) {
        AppUtils.toast("图片已保存(手机相册>叮巴)");
    }
}
