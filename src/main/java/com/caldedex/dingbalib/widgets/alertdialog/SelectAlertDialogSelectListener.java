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
        // Requires dialogInterface to be set. The callback runs before the dialog is dismissed.
        dialog.dialogInterface.onSelectClick();
        dialog.dialog.dismiss();
    }
}
