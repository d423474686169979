/*
 * Row-click handler for MoreAlertDialog that passes the tapped DialogObject to the caller's
 * callback and then dismisses the dialog.
 */
package com.caldedex.dingbalib.widgets.alertdialog;

import android.view.View;
import android.widget.AdapterView;

import com.caldedex.dingbalib.entity.DialogObject;

/**
 * 更多选项
 */
class MoreAlertDialogItemClickListener implements AdapterView.OnItemClickListener {
    final MoreAlertDialog dialog;
    final MoreAlertDialog.DialogListItemClick click;

    MoreAlertDialogItemClickListener(MoreAlertDialog dialog, MoreAlertDialog.DialogListItemClick click) {
        this.dialog = dialog;
        this.click = click;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes arrayList directly because the adapter's titles were built in the same
        // order.
        click.onClickItem(dialog.arrayList.get(position));
        dialog.dialog.dismiss();
    }

}
