/*
 * Click handler that starts the system wireless settings screen from the activity; it does not
 * retry any request or check the network itself.
 */
package com.caldedex.dingbalib.base;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * 网络错误提示条的点击：打开系统网络设置
 */
class NetStatusRetryListener implements View.OnClickListener {
    final BaseAppCompatActivity activity;

    NetStatusRetryListener(BaseAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
