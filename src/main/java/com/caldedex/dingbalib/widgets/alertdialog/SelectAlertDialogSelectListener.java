package com.caldedex.dingbalib.widgets.alertdialog;

import android.view.View;

import com.caldedex.dingbalib.base.OnNoDoubleClickListener;

class SelectAlertDialogSelectListener extends OnNoDoubleClickListener {
    final SelectAlertDialog dialog;

    SelectAlertDialogSelectListener(SelectAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Without a dialogInterface there is no callback; with one it runs before the dialog is
        // dismissed.
        if (dialog.dialogInterface != null) {
            dialog.dialogInterface.onSelectClick();
        }
        dialog.dialog.dismiss();
    }
}
