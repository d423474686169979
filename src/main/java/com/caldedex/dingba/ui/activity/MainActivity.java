/*
 * Main screen. On setup it reads the first-open flag and refreshes network state through
 * NetworkHelper. When it is destroyed it exits the whole application. The back key follows a
 * two-press rule within two seconds.
 */
package com.caldedex.dingba.ui.activity;

import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Toast;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.utils.NetworkHelper;
import com.caldedex.dingba.utils.PreferenceKeys;
import com.caldedex.dingbalib.utils.SharePrefUtil;

public class MainActivity extends BaseActivity {
    /**
     * Copy of the stored firstOpenAppFlag, false when nothing is stored.
     */
    private boolean guideShown = false;
    /**
     * Time of the last back press that showed the exit tip. It starts at 0, so the first press
     * always shows the tip.
     */
    private long lastBackPressTime = 0;
    private Handler handler = new Handler();


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isSwipeBack() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        guideShown = SharePrefUtil.getBoolean(this, PreferenceKeys.firstOpenAppFlag, false);
        NetworkHelper networkHelper = new NetworkHelper(this);
        networkHelper.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying this screen ends the application through DingbaApplication.exitApp, after the
        // base teardown.
        DingbaApplication.getInstance().exitApp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key this stays false; other keys return whatever the superclass returns.
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // Example: a press at t=0 shows the tip and records t. A second press at t=1500
            // finishes the screen. A press at t=2500 instead shows the tip again and restarts the
            // window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000){
                Toast.makeText(getApplicationContext(),getString(R.string.exit_app_tip), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            }else{
                finish();
            }
        }else{
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
