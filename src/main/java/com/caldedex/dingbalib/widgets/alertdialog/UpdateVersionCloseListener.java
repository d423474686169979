/*
 * Close-icon handler for UpdateVersionDialog that forwards to onCloseClick when a listener is set;
 * the click itself never dismisses the dialog.
 */
package com.caldedex.dingbalib.widgets.alertdialog;

import android.view.View;

/**
 * 更新
 */
class UpdateVersionCloseListener implements View.OnClickListener {
    final UpdateVersionDialog dialog;

    UpdateVersionCloseListener(UpdateVersionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onCloseClick();
        }
    }

}
