/*
 * Cancel-button handler for SelectAlertDialog: it dismisses the dialog and then calls
 * onCacelClick, but only when a dialogInterface is set; otherwise the click leaves the dialog
 * open.
 */
package com.caldedex.dingbalib.widgets.alertdialog;

import android.view.View;

import com.caldedex.dingbalib.base.OnNoDoubleClickListener;

/**
 * 有选项
 */
class SelectAlertDialogCancelListener extends OnNoDoubleClickListener {
    final SelectAlertDialog dialog;

    SelectAlertDialogCancelListener(SelectAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (dialog.dialogInterface != null) {
            dialog.dialog.dismiss();
            dialog.dialogInterface.onCacelClick();
        }
    }
}
