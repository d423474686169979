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
        // The adapter's current item is cast to UserInfoObject. Any other item type throws
        // ClassCastException.
        UserInfoObject object = (UserInfoObject) activity.adapter.getCurrentItem();
    }
}
