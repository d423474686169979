/*
 * Bottom-anchored list dialog that shows each DialogObject's title as a row plus a cancel button,
 * and hands the tapped object back through DialogListItemClick. The constructor does all the work
 * and shows the dialog at once. The two package-private listeners read its arrayList and dialog
 * fields: one dismisses on cancel, the other reports the chosen item and then dismisses. Later
 * calls only change cancelability or gravity, or reshow the same dialog.
 */
package com.caldedex.dingbalib.widgets.alertdialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.caldedex.dingbalib.R;
import com.caldedex.dingbalib.entity.DialogObject;

import java.util.ArrayList;

/**
 * alertDialog组建（更多选择框）
 */
public class MoreAlertDialog {

	private boolean isCancale = true;
	private Context mContext;
	private ListView listView;
	private Button cancelBtn;
	ArrayList<DialogObject> arrayList;
	Dialog dialog;
	private DialogListItemClick itemClick = null;

	public MoreAlertDialog(Context context,ArrayList<DialogObject> arrayList,DialogListItemClick itemClick) {
		this.arrayList = arrayList;
		this.mContext=context;
		LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_more_alert_layout, null);
		listView = (ListView) layout.findViewById(R.id.list_view);
		cancelBtn = (Button) layout.findViewById(R.id.cancel_btn);
		// Titles are copied in arrayList order, so a row position is also an index into arrayList;
		// an empty list gives a dialog with only the cancel button.
		ArrayList<String> list = new ArrayList<>();
		for (int i = 0; i < arrayList.size(); i++) {
			list.add(arrayList.get(i).getTitle());
		}
		listView.setAdapter(new ArrayAdapter(context, R.layout.item_dialog_text, list));
		cancelBtn.setOnClickListener(new MoreAlertDialogCancelListener(this));
		listView.setOnItemClickListener(new MoreAlertDialogItemClickListener(this, itemClick));
		dialog = new AlertDialog.Builder(mContext, R.style.dialog).create();
		// Shown before the window content is set so the AlertDialog's own layout, installed on
		// first show, does not replace it.
		dialog.show();
		dialog.setCancelable(isCancale);
		dialog.setCanceledOnTouchOutside(isCancale);
		dialog.getWindow().setContentView(layout);
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		dialog.getWindow().setAttributes(params);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
	}

	public static class DialogKey {

		public static final String COLLECT = "1";
		public static final String CANCEL_COLLECT = "2";
		public static final String FOCUS = "3";
		public static final String CANCEL_FOCUS = "4";
		public static final String REPORT = "5";
		public static final String DELETE = "6";
	}

	public void setCancale(boolean cancale) {
		isCancale = cancale;
		dialog.setCancelable(isCancale);
		dialog.setCanceledOnTouchOutside(isCancale);
	}

	/**
	 * Takes a Gravity constant, replacing the BOTTOM set in the constructor.
	 */
	public void setLocation(int location) {
		dialog.getWindow().setGravity(location);
	}

	public void show(){
		dialog.show();
	}

	public interface DialogListItemClick {

		void onClickItem(DialogObject itemKey);
	}
}
