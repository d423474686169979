/*
 * Binds GoFragment's titleText, goRecycler and bga fields for ButterKnife by finding each required
 * view in source and casting it to the field's type. unbind sets those three fields back to null.
 * No click handlers are attached here.
 */
package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.caldedex.dingba.R;

public class GoFragment$$ViewBinder<T extends GoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail, with the field named in its message.
        view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.goRecycler, "field 'goRecycler'");
        target.goRecycler = finder.castView(view, R.id.goRecycler, "field 'goRecycler'");
        view = finder.findRequiredView(source, R.id.bga, "field 'bga'");
        target.bga = finder.castView(view, R.id.bga, "field 'bga'");
    }

    @Override
    public void unbind(T target) {
        target.titleText = null;
        target.goRecycler = null;
        target.bga = null;
    }
}
