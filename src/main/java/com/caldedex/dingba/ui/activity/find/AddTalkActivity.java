/*
 * Screen for composing a post from text and up to nine photos. initViewsAndEvents builds a grid
 * adapter over selectedPhotos and immediately opens PhotoSelectActivity for result code 103.
 * Photos returned by that picker are appended to the same list, and PhotoPresenter's static lists
 * are emptied. If the picker is cancelled while shouldFinishOnCancel is true, the screen closes.
 * Submit shows a loading dialog and runs AddTalkPayloadBuilder on a new thread. Cancel and the
 * back menu both show a confirmation dialog whose choice is handled by AddTalkExitDialogListener.
 */
package com.caldedex.dingba.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.presenter2.PhotoPresenter;
import com.caldedex.dingba.ui.adapter.TalkImageGridAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.widgets.alertdialog.SelectAlertDialog;

import java.util.ArrayList;

public class AddTalkActivity extends BaseActivity {

    /**
     * Shares the selectedPhotos list instance, so adding to that list and calling
     * notifyDataSetChanged refreshes the grid.
     */
    TalkImageGridAdapter photoAdapter;

    @Bind(R.id.txt_addTalk)
    protected TextView addTalkTxt;
    @Bind(R.id.edit_txt_content)
    protected EditText contentTxt;
    @Bind(R.id.gridview_photo)
    protected GridView photoGridview;
    @Bind(R.id.btn_submit)
    protected Button submitBtn;

    HttpRequestManager requestManager;

    /**
     * While true, a cancelled result from the photo picker finishes this screen.
     * initViewsAndEvents sets it to true before the first picker opens.
     */
    boolean shouldFinishOnCancel = true;
    ArrayList<PhotoObject> selectedPhotos = new ArrayList<>();

    @OnTextChanged(value = R.id.edit_txt_content, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void onContentTextChange() {
        // Submit is enabled only with at least one photo and non-empty text. Example: 2 photos
        // with "" gives disabled, and 0 photos with text also gives disabled.
        if (selectedPhotos.size() > 0) {
            String content = contentTxt.getText().toString();
            if (content.length() > 0) {
                submitBtn.setEnabled(true);
            } else {
                submitBtn.setEnabled(false);
            }
        } else {
            submitBtn.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_submit)
    protected void onSendClick() {
        // A quick repeat tap returns before another loading dialog or thread is started.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        showDialogLoading("", false);
        // Building and sending the payload runs off the main thread. No reference to the thread is
        // kept.
        Thread send = new Thread(new AddTalkPayloadBuilder(this));
        send.start();
    }

    /**
     * Created with this activity when the instance is constructed, before onCreate runs.
     */
    Handler handler = new AddTalkUploadHandler(this);

    @OnClick(R.id.imgbtn_cancel)
    protected void onCancelClick() {
        if (CommonUtils.isFastDoubleClick())
            return;
        // The dialog offers cancel and confirm buttons. What happens on each choice is decided by
        // AddTalkExitDialogListener.
        final SelectAlertDialog alertDialog = new SelectAlertDialog(this);
        alertDialog.setCancelTxt("取消")
                .setSelectTxt("确认")
                .setInfoTxtString(getString(R.string.add_talk_cancel))
                .setDialogInterface(new AddTalkExitDialogListener(this));
        alertDialog.show();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Photos passed in by the launcher are appended before initViewsAndEvents builds the
        // adapter, so they appear in the grid and reduce the picker's remaining count.
        if (extras.containsKey("photos")) {
            ArrayList<PhotoObject> photos = extras.getParcelableArrayList("photos");
            selectedPhotos.addAll(photos);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_talk;
    }

    @Override
    protected LinearLayout getTopLayout() {
        return ButterKnife.findById(this, R.id.add_talk_top_layout);
    }

    @Override
    protected void initViewsAndEvents() {
        AppUtils.resetTextView(this, submitBtn);
        AppUtils.resetTextView(this, addTalkTxt);

        // The adapter gets the screen width and two listeners built with this activity, one for
        // removing an item and one for the add-photo action.
        photoAdapter = new TalkImageGridAdapter(selectedPhotos, this, getmScreenWidth(),
                new AddTalkItemRemoveListener(this), new AddTalkAddPhotoClickListener(this));
        photoGridview.setAdapter(photoAdapter);

        shouldFinishOnCancel = true;
        // The picker opens at once, so the screen starts in photo selection.
        this.openPhotoSelect();

        requestManager = new HttpRequestManager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK (-1) & 103 == 103
        switch (resultCode & requestCode) {
            // RESULT_CANCELED (0) ANDs to 0 and skips this case. With RESULT_OK, the AND yields
            // the request code unchanged, so only the picker's code 103 reaches here.
            case 103:
                if (data != null) {
                    // Returned photos are appended. The presenter's static selection lists are
                    // then cleared so the next picker session starts empty.
                    ArrayList<PhotoObject> photos = data.getParcelableArrayListExtra("photos");
                    selectedPhotos.addAll(photos);
                    PhotoPresenter.selectedPhotos.clear();
                    PhotoPresenter.photoList.clear();
                    photoAdapter.notifyDataSetChanged();
                }
        }
        // A cancelled picker also clears the static lists before closing, but only while
        // shouldFinishOnCancel is set.
        if (resultCode == RESULT_CANCELED && requestCode == 103 && shouldFinishOnCancel) {
            PhotoPresenter.selectedPhotos.clear();
            PhotoPresenter.photoList.clear();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The back menu goes through the same confirmation as the cancel button, including its
     * double-tap guard.
     */
    @Override
    protected void onBackMenuPressed() {
        onCancelClick();
    }

    final void openPhotoSelect() {
        Bundle extras = new Bundle();
        // The picker limit is the room left out of nine. Example: 3 photos already chosen gives
        // selectNumber 6, and 9 chosen gives 0.
        extras.putInt("selectNumber", 9 - selectedPhotos.size());
        extras.putBoolean("singleModel", false);
        readyGoForResult(PhotoSelectActivity.class, 103, extras);
    }
}
