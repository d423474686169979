/*
 * Loading dialog styled with alert_dialog; its load_alert_dialog layout is installed in onCreate,
 * which runs once when the dialog is first shown.
 */
package com.caldedex.dingbalib.widgets.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.caldedex.dingbalib.R;

/**
 * 页面加载弹框
 */
public class LoadAlertDialog extends Dialog {

	public LoadAlertDialog(Context context) {
		super(context, R.style.alert_dialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.load_alert_dialog);
	}
}
