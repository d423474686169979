/*
 * Answers the exit confirmation dialog of AddTalkActivity: cancelling does nothing, while
 * confirming empties PhotoPresenter's static photo lists and then finishes the activity.
 */
package com.caldedex.dingba.ui.activity.find;

import com.caldedex.dingba.presenter2.PhotoPresenter;
import com.caldedex.dingbalib.widgets.alertdialog.SelectAlertDialog.IdialogClick;

class AddTalkExitDialogListener implements IdialogClick {//自定义弹出框点击事件
    final AddTalkActivity activity;

    AddTalkExitDialogListener(AddTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCacelClick() {
    }

    @Override
    public void onSelectClick() {//退出
        // The lists are static, so without clearing them the earlier selections would remain after
        // this activity closes.
        PhotoPresenter.selectedPhotos.clear();
        PhotoPresenter.photoList.clear();
        activity.finish();
    }
}
