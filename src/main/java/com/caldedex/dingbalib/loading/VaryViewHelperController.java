/*
 * Keeps one slot in the target's parent and swaps whatever occupies it. The first swap records the
 * parent, the target's index and its layout params; every later swap removes the child at that
 * index and adds the new view there with the same params. currentView tracks what sits in the
 * slot. Each show method inflates a fresh layout and fills its message; every one except loading
 * also attaches the click listener to the whole layout.
 */
package com.caldedex.dingbalib.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldedex.dingbalib.R;

/**
 * Swaps the target view in its parent for a loading, empty or error layout; restore() puts the
 * target back. The parent is looked up at the first swap, so the target needs a parent by then.
 */
public class VaryViewHelperController {

    private final View view;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;
    private View currentView;

    public VaryViewHelperController(View view) {
        this.view = view;
    }

    public void showNetworkError(View.OnClickListener onClickListener) {
        View layout = inflate(R.layout.loading_error);
        ((TextView) layout.findViewById(R.id.loading_msg)).setText(R.string.network_error_tip);
        layout.setOnClickListener(onClickListener);
        showLayout(layout);
    }

    public void showError(String errorMsg, View.OnClickListener onClickListener) {
        View layout = inflate(R.layout.loading_error);
        ((TextView) layout.findViewById(R.id.loading_msg)).setText(errorMsg);
        layout.setOnClickListener(onClickListener);
        showLayout(layout);
    }

    public void showEmpty(String emptyMsg, int resId, View.OnClickListener onClickListener) {
        View layout = inflate(R.layout.loading_empty);
        ((TextView) layout.findViewById(R.id.loading_msg)).setText(emptyMsg);
        ((ImageView) layout.findViewById(R.id.loading_img)).setImageResource(resId);
        layout.setOnClickListener(onClickListener);
        showLayout(layout);
    }

    public void showLoading(String msg) {
        View layout = inflate(R.layout.loading_progress);
        ((TextView) layout.findViewById(R.id.loading_msg)).setText(msg);
        showLayout(layout);
    }

    public void restore() {
        // Nothing was swapped out yet, so the target is still in place.
        if (parentView != null) {
            showLayout(view);
        }
    }

    private View inflate(int layoutId) {
        // Inflated without a root, so the layout's own root params are dropped and the target's
        // params apply instead.
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null);
    }

    private void showLayout(View layout) {
        if (parentView == null) {
            parentView = (ViewGroup) view.getParent();
            viewIndex = parentView.indexOfChild(view);
            params = view.getLayoutParams();
            currentView = view;
        }
        // E.g. with the target at index 2: showLoading puts the loading layout at 2, showError
        // replaces it at 2, and restore puts the target back at 2. Re-showing the view already in
        // the slot does nothing.
        if (currentView != layout) {
            parentView.removeViewAt(viewIndex);
            parentView.addView(layout, viewIndex, params);
            currentView = layout;
        }
    }
}
