/*
 * Cancel-button handler for MoreAlertDialog that only dismisses the shared dialog; no item
 * callback is made.
 */
package com.caldedex.dingbalib.widgets.alertdialog;

import android.view.View;

/**
 * 更多选项
 */
class MoreAlertDialogCancelListener implements View.OnClickListener {
    final MoreAlertDialog dialog;

    MoreAlertDialogCancelListener(MoreAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }

}
