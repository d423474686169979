package com.caldedex.dingba.ui.activity.personal;

import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingbalib.utils.DataClearManager;
import com.caldedex.dingbalib.widgets.alertdialog.SelectAlertDialog;

/**
 * Handles the buttons of the confirm dialog that SettingActivity.toClear opens. Confirming wipes
 * the app caches through DataClearManager and then shows a toast; cancelling does nothing.
 */
class ClearCacheDialogListener implements SelectAlertDialog.IdialogClick {
    final SettingActivity activity;

    ClearCacheDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override public void onCacelClick() {

    }

    @Override public void onSelectClick() {
        DataClearManager.clearAllCache(activity);
        // The toast is shown as soon as clearAllCache returns, without checking any result.
        AppUtils.toast("缓存已经清理!");
    }
}
