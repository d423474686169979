/*
 * Drives one CompileAlertDialog that edits a single field of CompileUserActivity. All text is read
 * from the activity's shared dialogEdit box. A confirmed value is copied into valueView, and
 * saveTxt turns red when the value changed. initialText and title are fixed per dialog, so each
 * dialog that opens needs a new listener. Clear empties the box. Cancel dismisses unless a blank
 * nickname would remain. Confirm dismisses only once the nickname check passes.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.graphics.Color;
import android.widget.TextView;

import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.view.CompileAlertDialog;
import com.caldedex.dingbalib.utils.CommonUtils;

/**
 * Edit dialog for one field. The nickname rules apply only when title is the nickname prompt.
 */
class EditDialogListener implements CompileAlertDialog.IdialogClick {

    final String initialText;
    final String title;
    final CompileAlertDialog dialog;
    final TextView valueView;
    final CompileUserActivity activity;

    EditDialogListener(CompileUserActivity activity, String initialText, String title, CompileAlertDialog dialog, TextView valueView) {
        this.activity = activity;
        this.initialText = initialText;
        this.title = title;
        this.dialog = dialog;
        this.valueView = valueView;
    }

    @Override
    public void onCacnlClick() {
        // Cancel is refused only when there was no nickname before and the box is still empty, so
        // a nickname can't stay blank.
        if (CommonUtils.isEmpty(initialText) && title.equals("请输入您的昵称") && CommonUtils.isEmpty(activity.dialogEdit.getText().toString())) {
            AppUtils.toast("请输入昵称");
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onSelectClick() {
        String value = activity.dialogEdit.getText().toString();
        // For any field other than the nickname, an empty value is accepted and written to
        // valueView.
        if (title.equals("请输入您的昵称") && CommonUtils.isEmpty(value)) {
            AppUtils.toast("请输入昵称");
        } else {
            valueView.setText(value);
            // The save text turns red only when the value differs from the value the dialog opened
            // with.
            if (!value.equals(initialText)) {
                activity.saveTxt.setTextColor(Color.RED);
            }
            dialog.dismiss();
        }
    }

    @Override
    public void onClearClick() {
        // Clearing keeps the dialog open, and an empty nickname is caught on confirm.
        activity.dialogEdit.setText("");
    }
}
