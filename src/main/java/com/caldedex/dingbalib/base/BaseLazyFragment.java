/*
 * Base fragment that inflates a subclass layout and binds it with ButterKnife. While its view
 * exists it delivers network changes, and EventBus events when asked, to subclass hooks.
 * Visibility comes from two inputs, onResume and setUserVisibleHint, combined through isPrepared
 * so that no hook fires before the view is ready. isFirstVisible decides whether a visible event
 * goes to onFirstUserVisible or to onUserVisible. Loading, empty and error states swap the
 * subclass's target view through a VaryViewHelperController that exists only between onViewCreated
 * and onDestroyView.
 */
package com.caldedex.dingbalib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.caldedex.dingbalib.loading.VaryViewHelperController;
import com.caldedex.dingbalib.netstatus.NetChangeObserver;
import com.caldedex.dingbalib.netstatus.NetStateReceiver;
import com.caldedex.dingbalib.netstatus.NetUtils;

import de.greenrobot.event.EventBus;

/**
 * Base fragment with lazy hooks. onFirstUserVisible runs once, the first time the fragment is
 * visible to the user with its view ready: on its first resume when its user-visible hint is
 * already true (the shown page of a ViewPager, or a fragment outside a pager), otherwise when the
 * pager later sets the hint to true. After that, hint changes call onUserVisible/onUserInvisible.
 */
public abstract class BaseLazyFragment extends Fragment {

    /**
     * Set in onAttach and kept afterwards; null until the fragment is first attached.
     */
    protected Context mContext = null;

    /**
     * Never reset, not even when the view is destroyed, so onFirstUserVisible runs once per
     * fragment instance. A recreated view later gets onUserVisible instead.
     */
    private boolean isFirstVisible = true;
    /**
     * True from the first resume after the view was created until the view is destroyed.
     */
    private boolean isPrepared = false;

    private VaryViewHelperController mVaryViewHelperController = null;
    private NetChangeObserver mNetChangeObserver = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 throws instead of returning a null view.
        if (getContentViewLayoutID() != 0) {
            return inflater.inflate(getContentViewLayoutID(), container, false);
        } else {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding first lets getLoadingTargetView and initViewsAndEvents use the bound fields.
        ButterKnife.bind(this, view);
        if (getLoadingTargetView() != null) {
            // Without a target view the controller stays null, and every toggle method then
            // throws.
            mVaryViewHelperController = new VaryViewHelperController(getLoadingTargetView());
        }
        initViewsAndEvents();

        // Events and network changes are delivered only while the views exist.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        // A new observer is made each time the view is created and is removed again in
        // onDestroyView; it only forwards to the two subclass hooks.
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetUtils.NetType type) {
                onNetworkConnected(type);
            }

            @Override
            public void onNetDisConnect() {
                onNetworkDisConnected();
            }
        };
        NetStateReceiver.registerObserver(mNetChangeObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after the view is created counts; later resumes, e.g. on returning
        // from another activity, dispatch nothing.
        if (!isPrepared) {
            isPrepared = true;
            // A fragment whose hint is false at this point waits for setUserVisibleHint(true) to
            // dispatch.
            if (getUserVisibleHint()) {
                dispatchUserVisible();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints set before the view is ready, which a pager may do before onCreateView, are
        // ignored here and picked up by onResume.
        if (isPrepared) {
            if (isVisibleToUser) {
                dispatchUserVisible();
            } else {
                // Once prepared, onUserInvisible fires on every false hint, even if no visible
                // event came before it.
                onUserInvisible();
            }
        }
    }

    private void dispatchUserVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that hint changes are ignored until the next view reaches its first resume.
        isPrepared = false;
        NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        // Any toggle call after this point throws, since the controller is gone.
        mVaryViewHelperController = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs in onDestroy, after the view teardown above, so the presenter is released only
        // after the view is gone.
        if (getPresenter() != null) {
            getPresenter().onDestory();
        }
    }

    /**
     * Fragments nested in this one (e.g. the pages of a ViewPager) use the child manager.
     */
    public FragmentManager getSupportFragmentManager() {
        return getChildFragmentManager();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract View getLoadingTargetView();

    protected abstract Presenter getPresenter();

    protected abstract LinearLayout getTopLayout();

    protected abstract void initViewsAndEvents();

    protected abstract boolean isBindEventBusHere();

    protected abstract void onFirstUserVisible();

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();

    protected abstract void onNetworkConnected(NetUtils.NetType type);

    protected abstract void onNetworkDisConnected();

    public void readyGo(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    public void readyGo(Class<?> clazz, Bundle mBundle) {
        Intent intent = new Intent(getActivity(), clazz);
        // A null bundle just starts the activity with no extras.
        if (mBundle != null) {
            intent.putExtras(mBundle);
        }
        startActivity(intent);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode) {
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(new Intent(getActivity(), clazz), requestCode);
    }

    /**
     * All four toggles follow the same pattern: true shows the state, false restores the target
     * view, and a missing controller throws IllegalArgumentException.
     */
    protected void toggleNetworkError(boolean isShow, View.OnClickListener listener) {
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
