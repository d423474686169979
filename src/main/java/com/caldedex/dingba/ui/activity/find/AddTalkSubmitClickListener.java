package com.caldedex.dingba.ui.activity.find;

import android.view.View;

class AddTalkSubmitClickListener implements View.OnClickListener {
    final AddTalkActivity activity;

    AddTalkSubmitClickListener(AddTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clears shouldFinishOnCancel before opening the photo picker; nothing here sets it back.
        activity.shouldFinishOnCancel = false;
        activity.openPhotoSelect();
    }
}
