/*
 * Binds FindFragment's views for ButterKnife. bind looks up each required view in source, casts it
 * into the matching field, and hooks the talk_photo_img click to onTalkPhoto through a debouncing
 * listener. unbind clears the three view fields but leaves the click listener on its view.
 */
package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.caldedex.dingba.R;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout. The string names the
        // field or method in that error.
        view = finder.findRequiredView(source, R.id.findRecycler, "field 'findRecycler'");
        target.findRecycler = finder.castView(view, R.id.findRecycler, "field 'findRecycler'");
        view = finder.findRequiredView(source, R.id.bga, "field 'bga'");
        target.bga = finder.castView(view, R.id.bga, "field 'bga'");
        view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.talk_photo_img, "method 'onTalkPhoto'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onTalkPhoto();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.findRecycler = null;
        target.bga = null;
        target.titleText = null;
    }
}
