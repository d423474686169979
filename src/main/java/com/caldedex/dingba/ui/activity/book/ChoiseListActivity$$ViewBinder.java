/*
 * Connects ChoiseListActivity's refresh layout, title and recycler view to its fields, and its
 * back button to onBackClick, failing during bind if any of these ids is missing from the layout.
 * unbind nulls the three fields. The back button has no field, and its debounced click listener
 * stays attached.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class ChoiseListActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.ChoiseListActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bga_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.bga_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycle_list, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRefreshLayout = null;
        target.titleText = null;
        target.mRecyclerView = null;
    }
}
