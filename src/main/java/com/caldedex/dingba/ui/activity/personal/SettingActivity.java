/*
 * Settings screen. It shows the app version, and offers clear cache, feedback, update check,
 * about, call service and logout. Each click handler first returns early if
 * CommonUtils.isFastDoubleClick reports a repeat tap. The clear, call and logout actions open a
 * SelectAlertDialog whose IdialogClick listener does the work when confirmed. Feedback needs a
 * login and otherwise goes through needLogin from BaseActivity.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.config.AppConfig;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.widgets.alertdialog.SelectAlertDialog;

/**
 * 用途：设置
 */
public class SettingActivity extends BaseActivity {
    @Bind(R.id.base_top_title) protected TextView topTitleTxt;
    @Bind(R.id.setting_v_version_text) protected TextView versionText;
    @Bind(R.id.setting_v_cancel_btn) protected Button logoutBtn;

    HttpRequestManager dataManager;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected LinearLayout getTopLayout() {
        // Gives BaseActivity the top bar of this layout by looking it up on each call.
        return ButterKnife.findById(this, R.id.base_v_top_layout);
    }

    @Override
    protected void initViewsAndEvents() {
        AppUtils.resetTextView(this, topTitleTxt);
        topTitleTxt.setText(getResources().getText(R.string.top_title_sign));
        versionText.setText("V" + AppUtils.getVersionName(this));
        dataManager = new HttpRequestManager();
        // The logout button's state is set only here, so it does not change if the login state
        // changes while this screen is open.
        if(AppUtils.isLoggedIn()) {
            logoutBtn.setEnabled(true);
        } else {
            logoutBtn.setEnabled(false);
        }
    }

    @Override
    public void loginSuccess(int requestCode) {
        readyGo(OpinionActivity.class);
    }

    /**
     *
     *@describe 返回操作接口
     */
    @OnClick(R.id.base_top_goback) protected void onBackClick(){
        finish();
    }
    /**
     *
     *@describe 清除缓存
     */
    @OnClick(R.id.setting_v_clear_cache_btn) protected void toClear(View view){
        if (CommonUtils.isFastDoubleClick()) return;
        // The cache is only cleared when the dialog's confirm button runs
        // ClearCacheDialogListener.onSelectClick.
        SelectAlertDialog selectAlertDialog = new SelectAlertDialog(this).setCancelTxt("取消").setSelectTxt("确认").setInfoTxtString(getResources().getString(R.string.setting_clear_str)).setDialogInterface(new ClearCacheDialogListener(this));
        selectAlertDialog.show();
    }

    /**
     *
     *@describe 提交建议
     */
    @OnClick(R.id.setting_v_opinion_btn) protected void toOpinion(View view){
        if (CommonUtils.isFastDoubleClick()) return;
        // A logged-in user goes straight to the feedback page by calling loginSuccess directly;
        // anyone else is sent through needLogin.
        if(AppUtils.isLoggedIn()) {
            loginSuccess(0);
        } else {
            needLogin();
        }
    }
    /**
     *
     *@describe 检测更新
     */
    @OnClick(R.id.setting_v_update_btn) protected void toUpdate(View view){
        if (CommonUtils.isFastDoubleClick()) return;
        // Makes no network check; it always shows the "already newest" string.
        AppUtils.toast(getString(R.string.app_is_the_newest));
    }
    
    /**
     *
     *@describe 去关于页面
     */
    @OnClick(R.id.setting_v_about_btn) protected void toAbout(View view){
        if (CommonUtils.isFastDoubleClick()) return;
        readyGo(AboutActivity.class);
    }
    
    /**
     *
     *@describe 去拨打电话
     */
    @OnClick(R.id.setting_v_conn_btn) protected void toConn(View view){
        if (CommonUtils.isFastDoubleClick()) return;
        // The dialog shows the service number itself, and confirming it dials that same
        // AppConfig.SERVICE_PHONE.
        SelectAlertDialog selectAlertDialog = new SelectAlertDialog(this).setCancelTxt("取消").setSelectTxt("呼叫").setInfoTxtString(AppConfig.SERVICE_PHONE).setDialogInterface(new CallDialogListener(this));
        selectAlertDialog.show();
    }
    /**
     *
     *@describe 退出登录
     */
    @OnClick(R.id.setting_v_cancel_btn) protected void toCancel(View view){
        if (CommonUtils.isFastDoubleClick()) return;
        showLogoutDialog();
    }
    /**
     * 退出确定
     */
    private void showLogoutDialog() {
        // Logging out happens only in SettingLogoutListener, once the user confirms.
        SelectAlertDialog selectAlertDialog = new SelectAlertDialog(this).setCancelTxt("取消").setSelectTxt("确认").setInfoTxtString(getString(R.string.user_logout)).setDialogInterface(new SettingLogoutListener(this));
        selectAlertDialog.show();
    }

}
