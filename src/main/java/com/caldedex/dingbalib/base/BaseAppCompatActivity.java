/*
 * Base activity that runs a fixed setup and teardown sequence for subclasses through abstract
 * hooks. onCreate applies optional full-screen mode and an enter transition, reads intent extras,
 * registers with EventBus, records screen metrics, and sets the layout, which binds Butter Knife
 * and creates the loading-state controller. It then enables swipe-back, calls initViewsAndEvents,
 * subscribes to network changes and shows or hides a header banner. onDestroy undoes these
 * registrations, and the activity stays in BaseAppManager's list from onCreate until finish.
 * Loading, empty, error and network-error states go to the controller, which exists only when
 * getLoadingTargetView returns a view.
 */
package com.caldedex.dingbalib.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldedex.dingbalib.R;
import com.caldedex.dingbalib.loading.VaryViewHelperController;
import com.caldedex.dingbalib.netstatus.NetChangeObserver;
import com.caldedex.dingbalib.netstatus.NetStateReceiver;
import com.caldedex.dingbalib.netstatus.NetUtils.NetType;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.utils.StatusBarCompat;
import com.caldedex.dingbalib.widgets.alertdialog.LoadAlertDialog;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.tendcloud.tenddata.TCAgent;

import de.greenrobot.event.EventBus;

public abstract class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * The simple name of this activity, under which its page start and end are reported.
     */
    protected String TAG_LOG = null;
    /**
     * The three screen values are filled from the default display in onCreate and stay zero until
     * then.
     */
    protected int mScreenWidth = 0;
    protected int mScreenHeight = 0;
    protected float mScreenDensity = 0.0F;
    /**
     * Set to this in onCreate and null before; toggleDialogLoadingShow uses it as the dialog's
     * context.
     */
    public Context mContext = null;
    /**
     * Created and registered in onCreate; the same instance is removed from NetStateReceiver in
     * onDestroy.
     */
    protected NetChangeObserver mNetChangeObserver = null;
    /**
     * Inflated on the first showHeaderNetStatus call and reused afterwards; it stays null if the
     * banner was never shown.
     */
    private View netStatusView;
    /**
     * Non-null only if getLoadingTargetView returned a view during setContentView; the toggle
     * methods throw when it is null.
     */
    private VaryViewHelperController mVaryViewHelperController = null;
    /**
     * The loading dialog currently owned by this activity, or null when none is showing.
     */
    private LoadAlertDialog loadAlertDialog;

    @Override
    public void finish() {
        super.finish();

        // remove from the activity manager
        BaseAppManager.getInstance().removeActivity(this);

        // overridePendingTransition sets the exit animation here because it comes directly after
        // finish; the mode picks the pair, so LEFT uses left_in and left_out.
        if (toggleOverridePendingTransition()) {
            switch (getOverridePendingTransitionMode()) {
                case LEFT:
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    break;
                case RIGHT:
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    break;
                case TOP:
                    overridePendingTransition(R.anim.top_in, R.anim.top_out);
                    break;
                case BOTTOM:
                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                    break;
                case SCALE:
                    overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
                    break;
                case FADE:
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    break;
            }
        }
    }

    protected abstract void getBundleExtras(Bundle extras);

    protected abstract int getContentViewLayoutID();

    protected abstract View getLoadingTargetView();

    protected abstract TransitionMode getOverridePendingTransitionMode();

    protected abstract Presenter getPresenter();

    protected abstract LinearLayout getTopLayout();

    public float getmScreenDensity() {
        return this.mScreenDensity;
    }

    public int getmScreenHeight() {
        return this.mScreenHeight;
    }

    public int getmScreenWidth() {
        return this.mScreenWidth;
    }

    /**
     * Does nothing unless both a top layout and an inflated banner exist.
     */
    protected void hideHeaderNetStatus() {
        LinearLayout topLayout = getTopLayout();
        if (topLayout != null && netStatusView != null) {
            topLayout.removeView(netStatusView);
        }
    }

    protected abstract void initViewsAndEvents();

    protected abstract boolean isApplyStatusBarTranslucency();

    protected abstract boolean isBindEventBusHere();

    protected abstract boolean isSwipeBack();

    protected abstract void onBackMenuPressed();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this step comes before
        // super.onCreate and setContentView.
        if (reqFullScreen()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // The enter animation uses the same mode-to-animation table as finish.
        if (toggleOverridePendingTransition()) {
            switch (getOverridePendingTransitionMode()) {
                case LEFT:
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    break;
                case RIGHT:
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    break;
                case TOP:
                    overridePendingTransition(R.anim.top_in, R.anim.top_out);
                    break;
                case BOTTOM:
                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                    break;
                case SCALE:
                    overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
                    break;
                case FADE:
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    break;
            }

        }
        super.onCreate(savedInstanceState);

        // getBundleExtras runs only when the launching intent carries extras, so it is never
        // called with null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }

        // onDestroy unregisters under the same isBindEventBusHere check, so the hook must return
        // the same value both times.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }

        // set translucency level
        setTranslucentStatus(isApplyStatusBarTranslucency());

        mContext = this;
        // The simple class name is the page name reported to TCAgent; a subclass named
        // MainActivity, for example, reports MainActivity.
        TAG_LOG = getClass().getSimpleName();

        // Added here and removed in finish.
        BaseAppManager.getInstance().addActivity(this);

        // Values are in pixels of the default display; density is the scale factor, for example
        // 3.0 when a screen 1080 pixels wide is 360dp wide.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenDensity = dm.density;
        mScreenHeight = dm.heightPixels;
        mScreenWidth = dm.widthPixels;

        // A layout id of 0 raises IllegalArgumentException before any view exists, so
        // initViewsAndEvents never runs without content.
        if (getContentViewLayoutID() != 0) {
            setContentView(getContentViewLayoutID());
        } else {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }

        // enable swipe-back
        if (isSwipeBack()) {
            // Swipe-back is set up only when isSwipeBack is true, and onPostCreate and onDestroy
            // check the same hook; the edge, percent and offset values go to SwipeBackHelper
            // unchanged.
            SwipeBackHelper.onCreate(this);
            SwipeBackHelper.getCurrentPage(this)
                    .setSwipeBackEnable(true)
                    .setSwipeEdge(200)
                    .setSwipeEdgePercent(0.2f)
                    .setSwipeSensitivity(0.5f)
                    .setClosePercent(0.8f)
                    .setSwipeRelateEnable(true)
                    .setSwipeRelateOffset(500);
        }

        // This runs after setContentView, so Butter Knife fields are bound and the loading
        // controller exists by this point.
        initViewsAndEvents();

        // network status change observer
        mNetChangeObserver = new NetChangeObserverImpl(this);
        // The observer is registered before the first state check, so a network change after this
        // point also reaches it.
        NetStateReceiver.registerObserver(mNetChangeObserver);
        // check the network state
        if (NetStateReceiver.isNetworkAvailable()) {
            hideHeaderNetStatus();
        } else {
            showHeaderNetStatus();
        }

        // set compat bar color
        StatusBarCompat.init(this, setBarCompatColor());
        // Paired with TCAgent.onPageEnd in onDestroy under the same TAG_LOG.
        TCAgent.onPageStart(this, TAG_LOG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the fields bound in setContentView, so subclasses must not use bound views after
        // this.
        ButterKnife.unbind(this);

        NetStateReceiver.removeRegisterObserver(mNetChangeObserver);

        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }

        if (isSwipeBack()) {
            SwipeBackHelper.onDestroy(this);
        }

        // getPresenter may return null when a subclass has no presenter; it is called twice, so it
        // should return the same object each time.
        if (this.getPresenter() != null) {
            this.getPresenter().onDestory();
        }

        // Dismisses a loading dialog that is still showing so it does not outlive the activity.
        toggleDialogLoadingDismiss();
        TCAgent.onPageEnd(this, TAG_LOG);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key calls onBackMenuPressed, and the event still
        // reaches super, so the default back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackMenuPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    protected abstract void onNetworkConnected(NetType type);

    protected abstract void onNetworkDisConnected();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consume = false;
        // The toolbar's home button finishes the activity and reports the item as consumed.
        if (item.getItemId() == android.R.id.home) {
            finish();
            consume = true;
        } else {
            consume = super.onOptionsItemSelected(item);
        }
        return consume;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isSwipeBack()) {
            SwipeBackHelper.onPostCreate(this);
        }
    }

    public void readyGo(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * A null bundle starts the target with no extras, the same as the one-argument readyGo.
     */
    public void readyGo(Class<?> clazz, Bundle mBundle) {
        Intent intent = new Intent(this, clazz);
        if (mBundle != null) {
            intent.putExtras(mBundle);
        }
        startActivity(intent);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode, Bundle mBundle) {
        Intent intent = new Intent(this, clazz);
        if (mBundle != null) {
            intent.putExtras(mBundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * The target starts before this activity finishes; finish then removes it from BaseAppManager
     * and plays the exit transition.
     */
    public void readyGoThenKill(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
        finish();
    }

    public void readyGoThenKill(Class<?> clazz, Bundle mBundle) {
        Intent intent = new Intent(this, clazz);
        if (mBundle != null) {
            intent.putExtras(mBundle);
        }
        startActivity(intent);
        finish();
    }

    protected abstract boolean reqFullScreen();

    public abstract int setBarCompatColor();

    @Override
    public void setContentView(int resLayoutId) {
        super.setContentView(resLayoutId);
        // Every layout set through this override is bound here, and getLoadingTargetView is called
        // after binding, so it may return a bound field.
        ButterKnife.bind(this);
        View target = getLoadingTargetView();
        if (target != null) {
            // The controller is rebuilt on each setContentView call around the target view at that
            // moment.
            this.mVaryViewHelperController = new VaryViewHelperController(getLoadingTargetView());
        }
    }

    protected void setSystemBarTintDrawable(Drawable tintDrawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }
    }

    protected void setTranslucentStatus(boolean on) {
    }

    protected abstract boolean toggleOverridePendingTransition();

    public void shownackbar(String title) {
        // Null or empty titles show nothing; the snackbar is anchored on getLoadingTargetView,
        // which must not return null here.
        if (title != null && !CommonUtils.isEmpty(title)) {
            Snackbar.make(getLoadingTargetView(), title, Snackbar.LENGTH_SHORT).show();
        }
    }

    protected void showHeaderNetStatus() {
        LinearLayout topLayout = getTopLayout();
        if (topLayout != null) {
            // The banner is inflated once and the same view is reused on later calls.
            if (netStatusView == null) {
                netStatusView = LayoutInflater.from(this).inflate(R.layout.layout_network_error, null);
            }
            int childNum = topLayout.getChildCount();
            // The banner is added only when it is not already the last child, so repeated offline
            // calls don't stack copies; with children toolbar then banner, nothing is added.
            if (childNum == 0 || (childNum != 0 && topLayout.getChildAt(childNum - 1) != netStatusView)) {
                topLayout.addView(netStatusView);
                // A new NetStatusRetryListener is set on the banner each time it is added.
                netStatusView.setOnClickListener(new NetStatusRetryListener(this));
            }
        }
    }

    protected void toggleDialogLoadingDismiss() {
        // Does nothing when no dialog is showing; clearing the field lets the next show start
        // fresh.
        if (loadAlertDialog != null) {
            loadAlertDialog.dismiss();
            loadAlertDialog = null;
        }
    }

    protected void toggleDialogLoadingShow(String message, boolean cancelable) {
        // A dialog still showing is dismissed first, so toggleDialogLoadingDismiss can always
        // dismiss the one on screen. An empty message keeps the layout's default text.
        toggleDialogLoadingDismiss();
        // mContext is assigned in onCreate, so this method must not run before onCreate.
        loadAlertDialog = new LoadAlertDialog(mContext);
        loadAlertDialog.show();
        if (!CommonUtils.isEmpty(message)) {
            ((TextView) loadAlertDialog.findViewById(R.id.load_message)).setText(message);
        }
        loadAlertDialog.setCancelable(cancelable);
        loadAlertDialog.setCanceledOnTouchOutside(cancelable);
        Window window = loadAlertDialog.getWindow();
        // The window background is made transparent so only the dialog layout's own drawing is
        // visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 展示网络错误布局
     *
     * @param isShow   是否显示
     * @param listener 重试事件监听
     */
    protected void toggleNetworkError(boolean isShow, View.OnClickListener listener) {
        // If getLoadingTargetView returned null at setContentView, this throws instead of ignoring
        // the call; passing false restores the original content.
        if (this.mVaryViewHelperController != null) {
            if (isShow) {
                this.mVaryViewHelperController.showNetworkError(listener);
            } else {
                this.mVaryViewHelperController.restore();
            }
        } else {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
    }

    protected void toggleShowEmpty(boolean isShow, String message, @DrawableRes int resId, View.OnClickListener listener) {
        // Same contract as toggleNetworkError: true shows the empty state with the message, image
        // resource and click listener, and false restores the original content.
        if (this.mVaryViewHelperController != null) {
            if (isShow) {
                this.mVaryViewHelperController.showEmpty(message, resId, listener);
            } else {
                this.mVaryViewHelperController.restore();
            }
        } else {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
    }

    protected void toggleShowError(boolean isShow, String message, View.OnClickListener listener) {
        // Same contract: true shows the error state with the message and retry listener, and false
        // restores the original content.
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
        // Same contract: true shows the loading state with msg, and false restores the original
        // content.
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

    /**
     * Picks the in and out animation pair that both onCreate and finish use; FADE, for example,
     * maps to fade_in and fade_out.
     */
    public enum TransitionMode {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        SCALE,
        FADE
    }

}
