/*
 * Reports a profile-update result to CompileUserActivity. On success it posts EventCenter code 13
 * on the default EventBus, shows a toast and finishes the activity; any other result shows a
 * failure toast.
 */
package com.caldedex.dingba.ui.activity.personal;

import com.caldedex.dingba.presenter.ProfileUpdateListener;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingbalib.eventbus.EventCenter;

import de.greenrobot.event.EventBus;

class CompileUserSaveCallback implements ProfileUpdateListener {

    final CompileUserActivity activity;

    CompileUserSaveCallback(CompileUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProfileUpdate(int code, boolean msg) {
        // Both a true flag and code 0 are needed, so code 0 with false still counts as a failure.
        if (msg && code == 0) {
            EventBus.getDefault().post(new EventCenter<>(13));
            AppUtils.toast("保存成功");
            activity.finish();
        } else {
            AppUtils.toast("保存失败");
        }

        activity.dismissDialogLoading();
    }
}
