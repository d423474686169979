/*
 * Handles the add-photo tap in AddTalkActivity. It writes the activity's shouldFinishOnCancel flag
 * first, so the flag already reads false when the picker opens.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

class AddTalkAddPhotoClickListener implements View.OnClickListener {
    final AddTalkActivity activity;

    AddTalkAddPhotoClickListener(AddTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clears shouldFinishOnCancel before opening the photo picker; nothing here sets it back.
        activity.shouldFinishOnCancel = false;
        activity.openPhotoSelect();
    }
}
