/*
 * Two-button confirmation dialog with a message, shown as soon as it is constructed. The
 * constructor builds and shows the window, fixes its width and starts the entry animation. The
 * chained setters then change text on the already visible views and attach the IdialogClick
 * callback. The two package-private button listeners read that callback through the
 * dialogInterface and dialog fields. By default the dialog cannot be dismissed with back or an
 * outside touch.
 */
package com.caldedex.dingbalib.widgets.alertdialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldedex.dingbalib.R;

/**
 * 应用模块弹出确认框
 */
public class SelectAlertDialog {

	private View mDialogView;
	private Context mContext;
	/**
	 * Defaults to false, so the buttons are the only way to close the dialog unless
	 * setCancale(true) is called.
	 */
	private boolean isCancale = false;
	private TextView infoTxt;
	private Button cancelBtn;
	private Button selectBtn;
	IdialogClick dialogInterface = null;
	Dialog dialog;

	public SelectAlertDialog(Context context) {
		this.mContext = context;
		LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_select_layout, null);
		infoTxt = (TextView) layout.findViewById(R.id.info_alert);
		cancelBtn = (Button) layout.findViewById(R.id.btn_cancel);
		selectBtn = (Button) layout.findViewById(R.id.btn_select);
		cancelBtn.setOnClickListener(new SelectAlertDialogCancelListener(this));
		selectBtn.setOnClickListener(new SelectAlertDialogSelectListener(this));
		dialog = new AlertDialog.Builder(mContext).create();
		dialog.show();
		dialog.setCancelable(isCancale);
		dialog.setCanceledOnTouchOutside(isCancale);
		dialog.getWindow().setContentView(layout);
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// getDimensionPixelOffset truncates to whole pixels, e.g. 420.75 becomes 420.
		params.width = context.getResources().getDimensionPixelOffset(R.dimen.dimen_280);
		dialog.getWindow().setAttributes(params);
		// A transparent window background lets the layout's own background show instead of the
		// default dialog frame.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// The content view exists only after show, so the entry animation starts here.
		mDialogView = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
		mDialogView.startAnimation(OptAnimationLoader.loadAnimation(context, R.anim.modal_in));
	}

	public void setCancale(boolean cancale) {
		isCancale = cancale;
		dialog.setCancelable(isCancale);
		dialog.setCanceledOnTouchOutside(isCancale);
	}

	public SelectAlertDialog setCancelTxt(String txt) {
		cancelBtn.setText(txt);
		return this;
	}

	/**
	 * Without this callback the cancel button does nothing.
	 */
	public SelectAlertDialog setDialogInterface(IdialogClick dialogInterface) {
		this.dialogInterface = dialogInterface;
		return this;
	}

	public SelectAlertDialog setInfoTxtString(String content) {
		infoTxt.setText(content);
		return this;
	}

	public SelectAlertDialog setSelectTxt(String txt) {
		selectBtn.setText(txt);
		return this;
	}

	public void show(){
		dialog.show();
	}

	public interface IdialogClick {
		void onCacelClick();

		void onSelectClick();
	}
}
