package com.caldedex.dingba.ui.activity.personal;

import com.caldedex.dingba.config.AppConfig;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingbalib.widgets.alertdialog.SelectAlertDialog;

/**
 * Handles the buttons of the call dialog that SettingActivity.toConn opens. Confirming dials
 * AppConfig.SERVICE_PHONE through AppUtils.dial, using the activity as context; cancelling does
 * nothing here.
 */
class CallDialogListener implements SelectAlertDialog.IdialogClick {
    final SettingActivity activity;

    CallDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override public void onCacelClick() {

    }

    @Override public void onSelectClick() {
        AppUtils.dial(activity, AppConfig.SERVICE_PHONE);
    }
}
