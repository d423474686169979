/*
 * Full-screen splash without swipe-back. A missing or true firstOpenAppFlag sends the user to
 * GuideActivity. Otherwise the main_img image scales up for 1.5 seconds with a
 * LaunchAnimatorListener given this activity attached, and tryEnterMain, guarded against fast
 * repeats, opens MainActivity. The back key is swallowed throughout.
 */
package com.caldedex.dingba.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.Bind;

import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.utils.PreferenceKeys;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.utils.SharePrefUtil;

public class LaunchActivity extends BaseActivity {
    @Bind(R.id.main_img)
    protected ImageView mImageView;

    @Override
    protected boolean reqFullScreen() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_launch;
    }

    @Override
    protected boolean isSwipeBack() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {

        // Defaults to true, so a fresh install with no saved flag counts as a first run.
        boolean isFirstRunApp = SharePrefUtil.getBoolean(this, PreferenceKeys.firstOpenAppFlag, true);
        if (isFirstRunApp) {
            readyGoThenKill(GuideActivity.class);
            // Returning skips the animation, so no path to MainActivity starts here.
            return;
        }

        startLaunchAnimation();
    }

    final void tryEnterMain(){
        // Repeat calls within the fast-click window are dropped, so only one navigation starts.
        if (!CommonUtils.isFastDoubleClick()) {
            goToMain();
        }
    }

    private void goToMain(){
        Bundle bundle = new Bundle();
        readyGoThenKill(MainActivity.class, bundle);
    }

    private void startLaunchAnimation() {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mImageView, "scaleX", 0.95f, 1.08f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mImageView, "scaleY", 0.95f, 1.08f);

        AnimatorSet animatorSet = new AnimatorSet();
        // The duration on the set applies to both animators, and with makes X and Y scale together
        // from 0.95 to 1.08.
        animatorSet.setDuration(1500).play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.start();
        animatorSet.addListener(new LaunchAnimatorListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed while the splash shows, so the user cannot leave this screen with
            // it.
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
