/*
 * Shows and edits a user's profile: head photo, nickname and personal introduction. Initial values
 * come from a UserInfoObject extra. Text edits happen in a CompileAlertDialog whose EditText is
 * watched by this activity. A new photo path returns from PhotoTailorActivity through
 * onActivityResult, and toSave sends everything through PersonalPresenter. dialogEdit, clearImg
 * and dialogTitle are state shared between showEditDialog and the TextWatcher callbacks, and
 * headPhotoPath carries the chosen photo into the next save.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.presenter2.PersonalPresenter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.IPersonalView;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingba.utils.ImageUrlSuffixes;
import com.caldedex.dingba.view.CompileAlertDialog;
import com.caldedex.dingbalib.netstatus.NetStateReceiver;
import com.caldedex.dingbalib.netstatus.NetUtils;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.utils.FileUtil;

/**
 * Acts as the TextWatcher for every edit dialog it opens and as the IPersonalView that
 * PersonalPresenter reports to.
 */
public class CompileUserActivity extends BaseActivity implements TextWatcher, IPersonalView {
    @Bind(R.id.title_txt)
    protected TextView titleText;       //标题
    @Bind(R.id.txt_top_text)
    protected TextView saveTxt;         //保存用户信息
    @Bind(R.id.img_compile_headPhoto)
    protected ImageView compileHeadPhotoImg;    //用户头像
    @Bind(R.id.txt_compile_nickName)
    protected TextView compileNickNameTxt;      //昵称
    @Bind(R.id.txt_compile_userMsg)
    protected TextView compileUserMsgTxt;       //个人信息
    @Bind(R.id.layout)
    protected LinearLayout layout;              //跟布局
    //用于弹出对话框输入昵称、个人信息时设置提醒
    EditText dialogEdit;
    private ImageView clearImg;
    /**
     * Holds the title of the dialog currently open; the TextWatcher callbacks compare against it
     * to pick which input rules apply.
     */
    private String dialogTitle;
    private PersonalPresenter presenter;
    /**
     * Written by focusWithError and read right after by toSave's toast, so the two calls must stay
     * in that order.
     */
    private String errorMsg = "";
    private UserInfoObject userInfo;
    private String headImgUrl;
    /**
     * Stays empty until a photo comes back from PhotoTailorActivity; while empty, submitUserInfo
     * sends an empty head image.
     */
    private String headPhotoPath = "";  //从相册选取头像的位置

    @OnClick(R.id.back_imgbtn)
    protected void toFinish(View view) {
        if (!CommonUtils.isFastDoubleClick()) {
            finish();
        }
    }   //返回

    @OnClick(R.id.txt_top_text)
    protected void toSave(View view) {  //保存用户信息
        // The network check comes first, then only the nickname is required. The introduction may
        // be empty, and the sex argument is always passed as 1.
        String nickName = compileNickNameTxt.getText().toString();
        String userInfo = compileUserMsgTxt.getText().toString();
        if(!NetStateReceiver.isNetworkAvailable()){
            AppUtils.toast("目前网络暂时不可用");
        }else {
            if (CommonUtils.isEmpty(nickName)) {
                focusWithError(compileNickNameTxt, "" + getResources().getText(R.string.compile_user_nickNameError));
                AppUtils.toast(errorMsg);
            } else {
                showDialogLoading("Loading...", false);
                submitUserInfo(nickName, 1, userInfo);
            }
        }
    }

    /**
     * Moves focus to the offending view and records the message instead of showing it; the caller
     * decides how to display errorMsg.
     */
    private void focusWithError(View view, String mErrorMsg) {
        view.setFocusable(true);
        view.requestFocus();
        errorMsg = mErrorMsg;
    }

    /**
     * 将用户信息提交网络进行保存
     */
    private void submitUserInfo(String mNickName, int mSex, String mInfo) {
        String headPhotoBase64 = "";
        // An empty path leaves headPhotoBase64 as an empty string, so the presenter receives an
        // empty image whenever no new photo was picked.
        if (CommonUtils.isEmpty(headPhotoPath)) {
        } else {
            headPhotoBase64 = FileUtil.getPicBase64(headPhotoPath);
        }
        // The save result goes to CompileUserSaveCallback, which is given this activity.
        presenter.updateUserInfo(headPhotoBase64, mNickName, mSex, mInfo, new CompileUserSaveCallback(CompileUserActivity.this));
    }

    @OnClick(R.id.rlayout_compile_headPhoto)
    protected void toHeadPhoto(View view) {  //进入更改用户头像界面
        // Request code 109 must match the case checked in onActivityResult, or the chosen photo is
        // ignored.
        readyGoForResult(PhotoTailorActivity.class, 109);
    }

    @OnClick(R.id.rlayout_compile_nickName)
    protected void toNickName(View view) {   //编辑昵称
        showEditDialog("请输入您的昵称", "8个字符以内，支持中英文、数字", compileNickNameTxt);
    }

    @OnClick(R.id.rlayout_compile_userMsg)
    protected void toUserMsg(View view) {    //编辑用户信息
        showEditDialog("请输入您的个人简介", "30个字符以内", compileUserMsgTxt);
    }

    /**
     * Opens an edit dialog prefilled with the TextView's current text. Its EditText and clear icon
     * are kept in fields so the TextWatcher methods can reach them.
     */
    private void showEditDialog(String title, String hint, TextView mTextView) {
        String text = mTextView.getText().toString();
        CompileAlertDialog dialog = new CompileAlertDialog(CompileUserActivity.this, getmScreenWidth());
        dialogEdit = dialog.getCompileEdt();
        clearImg = dialog.getClearImg();
        // The edit, clear icon and title are assigned before this activity is registered as the
        // watcher, because onTextChanged reads all three.
        dialogTitle = title;      //用于在输入时判断
        dialogEdit.addTextChangedListener(CompileUserActivity.this);
        // The length filter replaces any filters already on the EditText. The nickname dialog
        // allows 8 characters and the introduction 30, matching the hint texts.
        switch (title) {         //设置输入的字数
            case "请输入年龄":
                dialogEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                dialogEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                break;      //设置内容只能是数字
            case "请输入您的昵称":
                dialogEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                break;
            case "请输入您的个人简介":
                dialogEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                break;
        }
        // setSelection(text.length()) puts the cursor after the existing text; for a nickname of
        // "Tom" it lands at 3. EditDialogListener receives the original text, title, dialog and
        // target TextView.
        dialog.setDialogTitle(title).setEdtHint(hint).setEdtText(text).setCancle("取消").setConfirm("确定")
                .setSelection(text.length())
                .setDialogInterface(new EditDialogListener(CompileUserActivity.this, text, title, dialog, mTextView))
                .show();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_compile_user;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {  //getUserInfo
        super.getBundleExtras(extras);
        // Without the userInfo key the field stays null, and initViewsAndEvents skips filling the
        // views.
        if (extras.containsKey("userInfo")) {
            userInfo = (UserInfoObject) extras.get("userInfo");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("编辑个人资料");   //titleText
        // The presenter is created here, so toSave and the network callbacks depend on
        // initViewsAndEvents having run.
        presenter = new PersonalPresenter(CompileUserActivity.this);
        if (userInfo != null) {
            loadMsgData(userInfo);
        }
    }

    /**
     * headImgUrl keeps the server's head image value so onActivityResult can compare a newly
     * picked path against it. Glide loads the URL after ImageUrlSuffixes adjusts it.
     */
    public void loadMsgData(UserInfoObject loginObject) {
        hideLoading();
        headImgUrl = loginObject.getHeadImg();
        Glide.with(CompileUserActivity.this).load(ImageUrlSuffixes.compileHeadImageUrl(headImgUrl)).into(compileHeadPhotoImg);
        compileNickNameTxt.setText(loginObject.getNickName());
        compileUserMsgTxt.setText(loginObject.getInfo());
    }

    //在对话框的edit中输入内容
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The full EditText content is read rather than the changed span. removeSpecialChars
        // filters it, but only the nickname dialog writes the filtered text back.
        String s1 = dialogEdit.getText().toString();
        String result = AppUtils.removeSpecialChars(s1);
        if (!s1.equals(result)) {
            if (dialogTitle.equals("请输入您的昵称")) {
                // setText re-enters this watcher, and the rewrite repeats only while
                // removeSpecialChars still changes the text. The cursor is then moved to the end.
                dialogEdit.setText(result);
                dialogEdit.setSelection(result.length());
            }
        }
        // The clear icon shows only while the original, unfiltered text is non-empty.
        if (CommonUtils.isEmpty(s1)) {
            clearImg.setVisibility(View.GONE);
        } else {
            clearImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String s1 = s.toString();
        if (dialogTitle.equals("请输入年龄")) {
            // Under the age title, a single "0" is cleared with a toast, so the number cannot
            // start with 0. Typing "0" empties the field, while "10" is kept.
            if (s1.length() == 1 && s1.equals("0")) {
                s.clear();
                AppUtils.toast("首字符不能输入0");
            }
        }
    }

    @Override
    public void onShowUserInfo(UserInfoObject userInfo) {
    }

    /**
     * Gives BaseActivity the root layout as the view to use for loading and error states.
     */
    @Override
    protected View getLoadingTargetView() {
        return layout;
    }

    @Override
    protected LinearLayout getTopLayout() {
        return ButterKnife.findById(CompileUserActivity.this, R.id.compile_user_msg_top);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 109 with data is handled; a cancelled pick keeps the
        // previous headPhotoPath.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 109:
                    if (data != null) {
                        headPhotoPath = data.getStringExtra("result_path");
                        Glide.with(CompileUserActivity.this).load("file://" + headPhotoPath).into(compileHeadPhotoImg);
                        if (NetStateReceiver.isNetworkAvailable()) {
                            // The save text turns red only when the network is up and the new path
                            // differs from the stored headImgUrl.
                            if (!headPhotoPath.equals(headImgUrl)) {
                                saveTxt.setTextColor(Color.RED);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onFail(ErrorType errorType, String msg) {
        // NETWORK and VOLLEY errors show the network error view with a generic toast. Any other
        // type shows the null_detail error with the server message. Loading is hidden in every
        // case.
        if (errorType == ErrorType.NETWORK || errorType == ErrorType.VOLLEY) {
            showNetworkError();
            AppUtils.toast(getString(R.string.network_error_toast));
        } else {
            showError(getString(R.string.null_detail));
            AppUtils.toast(msg);
        }
        hideLoading();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        // When the network returns, the error view is hidden and the presenter is reinitialized.
        super.onNetworkConnected(type);
        hideNetworkError();
        presenter.initialized();
    }

    @Override
    protected void onNetworkDisConnected() {
        super.onNetworkDisConnected();
        hideNetworkError();
        presenter.initialized();
    }

}
