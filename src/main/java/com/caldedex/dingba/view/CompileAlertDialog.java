/*
 * Builds a text-editing dialog from an inflated layout and shows it at once, sizing its window to
 * the given width minus a 32dp margin on each side. The setters return the same instance, so
 * callers can chain the title, button texts, hint and text after construction. Clicks on the clear
 * icon, cancel button and confirm button are forwarded to the IdialogClick callback set with
 * setDialogInterface. None of these handlers closes the dialog, so callers close it with dismiss.
 * The edit box, clear icon and confirm button are exposed for further handling.
 */
package com.caldedex.dingba.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldedex.dingba.R;

public class CompileAlertDialog {

    private Context context;
    private TextView dialogTitle;
    private EditText compileEdt;
    private Button cancelBtn;
    private Button confirmBtn;

    private Dialog dialog;
    private ImageView clearImg;

    public CompileAlertDialog(Context context, int dialogWidth) {
        this.context = context;
        setDialogView(dialogWidth);
    }

    public interface IdialogClick {
        /**
         * 点击
         */
        void onSelectClick();

        /**
         * 取消点击
         */
        void onCacnlClick();

        /**
         * 清空点击
         */
        void onClearClick();
    }

    /**
     * Stays null until setDialogInterface is called; until then, clear and cancel clicks do
     * nothing.
     */
    IdialogClick dialogInterface = null;

    public CompileAlertDialog setDialogInterface(IdialogClick dialogInterface){
        this.dialogInterface = dialogInterface;
        return this;
    }

    /**
     * 初始化对话框布局
     *
     * @param dialogWidth 设置显示宽度
     */
    private void setDialogView(final int dialogWidth) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_compile, null);
        dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        compileEdt = (EditText) view.findViewById(R.id.dialog_compile_edt);
        cancelBtn = (Button) view.findViewById(R.id.dialog_cancel_btn);
        confirmBtn = (Button) view.findViewById(R.id.dialog_confirm_btn);
        clearImg = (ImageView) view.findViewById(R.id.compile_clear_img);


        clearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogInterface != null){
                    dialogInterface.onClearClick();
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogInterface != null) {
                    dialogInterface.onCacnlClick();
                }
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterface.onSelectClick();
            }
        });

        // show comes before the window setup, so the content view set below replaces the default
        // layout that AlertDialog installs when it is first shown.
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // With a transparent window background, only the inflated layout's own background is
        // visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Example: if the width is 1080px and 32dp resolves to 96px, the dialog is 1080 - 192 =
        // 888px wide.
        layoutParams.width =  dialogWidth - context.getResources().getDimensionPixelOffset(R.dimen.dimen_32dp) * 2;
        // Asks for the soft keyboard to be shown for the edit box when the dialog appears.
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE ;
        // The assignment replaces any existing window flags with dim-behind alone, and dimAmount
        // 0.5 darkens the content behind to half.
        layoutParams.flags=WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
    }


    /**
     * 关闭对话框
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 设置对话框的标题
     *
     * @param dialogTitle 对话框的标题
     */
    public CompileAlertDialog setDialogTitle(String dialogTitle) {
        this.dialogTitle.setText(dialogTitle);
        return this;
    }

    /**
     * 设置确定按钮
     */
    public CompileAlertDialog setConfirm(String msg) {
        confirmBtn.setText(msg);
        return this;
    }

    /**
     * 设置取消按钮
     */
    public CompileAlertDialog setCancle(String msg) {
        cancelBtn.setText(msg);
        return this;
    }

    public CompileAlertDialog setEdtHint(String hint) {
        compileEdt.setHint(hint);
        return this;
    }

    public CompileAlertDialog setEdtText(String text){
        compileEdt.setText(text);
        return this;
    }

    public CompileAlertDialog setSelection(int length){
        return this;
    }

    /**
     * 获取编辑框
     */
    public EditText getCompileEdt() {
        return compileEdt;
    }

    /**
     * 显示对话框
     */
    public void show() {
        // Shows the same dialog instance again; the constructor has already shown it once.
        dialog.show();
    }

    /**
     * 获取清空图标
     */
    public ImageView getClearImg() {
        return clearImg;
    }

    /**
     * 获取确定按钮
     */
    public Button getConfirmBtn() {
        return confirmBtn;
    }
}
