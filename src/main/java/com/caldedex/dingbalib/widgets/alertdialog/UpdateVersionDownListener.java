/*
 * Download-action handler for UpdateVersionDialog that forwards to onDownClick when a listener is
 * set; it does not dismiss the dialog.
 */
package com.caldedex.dingbalib.widgets.alertdialog;

import android.view.View;

/**
 * 更新
 */
class UpdateVersionDownListener implements View.OnClickListener {
    final UpdateVersionDialog dialog;

    UpdateVersionDownListener(UpdateVersionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onDownClick();
        }
    }

}
