package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import com.caldedex.dingba.entity.UserInfoObject;

class PersonalCenterClickListener implements View.OnClickListener {

    final PersonalCenterActivity activity;

    PersonalCenterClickListener(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The adapter's header (the shown user) is cast to UserInfoObject. Any other header type
        // throws ClassCastException.
        UserInfoObject object = (UserInfoObject) activity.adapter.getHeader();
    }
}
