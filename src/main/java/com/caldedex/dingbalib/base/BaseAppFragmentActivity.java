package com.caldedex.dingbalib.base;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.caldedex.dingbalib.loading.VaryViewHelperController;

/**
 * FragmentActivity twin of BaseAppCompatActivity for the loading/error views and the bar tint.
 */
public abstract class BaseAppFragmentActivity extends FragmentActivity {

    private VaryViewHelperController mVaryViewHelperController = null;

    protected abstract View getLoadingTargetView();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View target = getLoadingTargetView();
        if (target != null) {
            this.mVaryViewHelperController = new VaryViewHelperController(target);
        }
    }

    /**
     * Like BaseAppCompatActivity.setSystemBarTintDrawable, this sets no tint.
     */
    protected void setSystemBarTintDrawable(Drawable tintDrawable) {
    }

    protected void toggleShowError(boolean isShow, String message, View.OnClickListener listener) {
        if (this.mVaryViewHelperController != null) {
            if (isShow) {
                this.mVaryViewHelperController.showError(message, listener);
            } else {
                this.mVaryViewHelperController.restore();
            }
        } else {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
    }

    protected void toggleShowLoading(boolean toggle, String msg) {
        if (this.mVaryViewHelperController != null) {
            if (toggle) {
                this.mVaryViewHelperController.showLoading(msg);
            } else {
                this.mVaryViewHelperController.restore();
            }
        } else {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
    }
}
