/*
 * Shows the personal center tab: the user's head image, nickname and info, plus rows that open
 * personal screens. The presenter is created on first visibility and reports back through
 * onShowUserInfo. Each row except settings passes a mode number to loginAndGo, and loginSuccess
 * maps that number to a screen. Event 31 redraws from the application's cached user info, and
 * event 13 reloads through the presenter.
 */
package com.caldedex.dingba.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.presenter2.PersonalPresenter;
import com.caldedex.dingba.ui.activity.personal.CompileUserActivity;
import com.caldedex.dingba.ui.activity.personal.PersonalCarActivity;
import com.caldedex.dingba.ui.activity.personal.PersonalCenterActivity;
import com.caldedex.dingba.ui.activity.personal.PersonalOrderActivity;
import com.caldedex.dingba.ui.activity.personal.PersonalQuanActivity;
import com.caldedex.dingba.ui.activity.personal.SettingActivity;
import com.caldedex.dingba.ui.base.BaseFragment;
import com.caldedex.dingba.ui.view.IPersonalView;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.eventbus.EventCenter;
import com.caldedex.dingbalib.eventbus.IEventReceiverListenter;
import com.caldedex.dingbalib.utils.CommonUtils;

public class PersonalFragment extends BaseFragment implements IPersonalView, IEventReceiverListenter {

    @Bind(R.id.title_txt)
    protected TextView titleText;
    @Bind(R.id.img_headImg)
    protected ImageView headImg;
    @Bind(R.id.text_user_name)
    protected TextView userNameText;
    @Bind(R.id.text_user_info)
    protected TextView userInfoText;

    private PersonalPresenter presenter;
    /**
     * Holds the last user info shown, so mode 5 can pass it to the edit screen. It is still null
     * if nothing has loaded yet.
     */
    private UserInfoObject userInfo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_personal;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("个人中心");
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Creating the presenter here rather than during view setup delays the first load until
        // the tab is actually shown.
        presenter = new PersonalPresenter(this);
        presenter.initialized();
    }

    @OnClick(R.id.layout_main)
    protected void onLayoutMainClick() {
        loginAndGo(1);
    }

    @OnClick(R.id.layout_order)
    protected void onLayoutOrderClick() {
        loginAndGo(2);
    }

    @OnClick(R.id.layout_quan)
    protected void onLayoutQuanClick() {
        loginAndGo(3);
    }

    @OnClick(R.id.layout_card)
    protected void onLayoutCardClick() {
        loginAndGo(4);
    }

    @OnClick(R.id.img_setting)
    protected void onSettingClick() {
        readyGo(SettingActivity.class);
    }

    @OnClick(R.id.head_layout)
    protected void onHeadClick() {
        loginAndGo(5);
    }

    @Override
    public void onFail(ErrorType errorType, String result) {

    }


    @Override
    public void onShowUserInfo(UserInfoObject userInfo) {
        // A null argument is stored but leaves the views showing what they had before.
        this.userInfo = userInfo;
        if (userInfo != null) {
            // An empty image address falls back to the bundled default head image. Otherwise Glide
            // loads the address and shows the same default until the image arrives.
            if (CommonUtils.isEmpty(userInfo.getHeadImg())) {
                headImg.setImageResource(R.mipmap.user_head_image);
            } else {
                Glide.with(PersonalFragment.this).load(userInfo.getHeadImg())
                        .placeholder(R.mipmap.user_head_image)
                        .crossFade().centerCrop().into(headImg);
            }

            userNameText.setText(userInfo.getNickName());
            userInfoText.setText(userInfo.getInfo());
        }
    }


    @Override
    public void onEventMainThread(EventCenter center) {
        switch (center.getEventCode()) {
            // account info changed
            case 31:
                UserInfoObject obj = DingbaApplication.getInstance().getUserInfo();
                if (obj != null) {
                    onShowUserInfo(obj);
                }
                break;
            // profile saved: reload it
            case 13:
                // Relies on onFirstUserVisible having already created presenter.
                presenter.initialized();
                break;
        }
    }


    @Override
    public void loginSuccess(int type) {
        // Modes map to screens: 1 is PersonalCenterActivity with the current uid, 2 is
        // PersonalOrderActivity, 3 is PersonalQuanActivity, 4 is PersonalCarActivity and 5 is
        // CompileUserActivity with the held user info. Any other value does nothing.
        if (type == 1) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("uid", DingbaApplication.getInstance().getUserInfo().getUid());
                readyGo(PersonalCenterActivity.class, bundle);
            } catch (Error e) {
            }
        } else if (type == 2) {
            readyGo(PersonalOrderActivity.class);
        } else if (type == 3) {
            readyGo(PersonalQuanActivity.class);
        } else if (type == 4) {
            readyGo(PersonalCarActivity.class);
        } else if (type == 5) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("userInfo", userInfo);
            readyGo(CompileUserActivity.class, bundle);
        }
    }

    private void loginAndGo(int mode) {
        // Taps that arrive too soon after the previous one are dropped before the login check.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        // When logged in, loginSuccess opens the target at once; otherwise the same mode number
        // goes to login.
        boolean isLogin = AppUtils.isLoggedIn();
        if (isLogin) {
            loginSuccess(mode);
        } else {
            login(mode);
        }
    }


}
