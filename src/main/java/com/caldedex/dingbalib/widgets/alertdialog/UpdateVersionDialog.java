/*
 * Version-update prompt showing the new version and release notes, with a close icon and a
 * download action. Callers set the version, notes, force flag and listener through chained setters
 * before showing. onCreate, run once on first show, copies those values into the views and wires
 * the two package-private listeners, which read the listener field. Forced mode leaves download as
 * the only control, and show() fixes the window width after the window exists.
 */
package com.caldedex.dingbalib.widgets.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldedex.dingbalib.R;

public class UpdateVersionDialog extends Dialog {

    private String versionStr;
    private String contentStr;
    private boolean isForce = false;

    UpdateClickListener listener;

    public interface UpdateClickListener {
        void onCloseClick();

        void onDownClick();
    }

    public UpdateVersionDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    /**
     * Values set after the first show are not reapplied here because onCreate runs once per dialog
     * instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.update_alert_dialog);
        ImageView imgClose = findViewById(R.id.img_close);
        TextView txtVersion = findViewById(R.id.txt_version_info);
        TextView txtContent = findViewById(R.id.txt_content);
        TextView txtDown = findViewById(R.id.txt_download);
        imgClose.setOnClickListener(new UpdateVersionCloseListener(this));
        // A null versionStr is rendered as the text "null" by string concatenation.
        txtVersion.setText("最新版本：" + versionStr);
        txtContent.setText(contentStr);
        txtDown.setOnClickListener(new UpdateVersionDownListener(this));
        // Forced mode hides and disables the close icon and blocks back-key and outside-touch
        // cancel.
        if (isForce){
            imgClose.setVisibility(View.GONE);
        }
        imgClose.setClickable(!isForce);
        this.setCancelable(!isForce);
        this.setCanceledOnTouchOutside(!isForce);
        txtContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public UpdateVersionDialog setContentStr(String contentStr) {
        this.contentStr = contentStr;
        return this;
    }

    public UpdateVersionDialog setForce(boolean force) {
        isForce = force;
        return this;
    }

    public UpdateVersionDialog setListener(UpdateClickListener listener) {
        this.listener = listener;
        return this;
    }

    public UpdateVersionDialog setVersionStr(String versionStr) {
        this.versionStr = versionStr;
        return this;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_290);
        this.getWindow().setAttributes(params);
    }

}
