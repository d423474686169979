package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the list, title, add button and save button by id. findRequiredView throws if one of them
 * is missing from activity_contact_list.
 */
public class ContactListActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.ContactListActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131558597, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, 2131558597, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, 2131558863, "field 'mTitleTxt'");
        target.mTitleTxt = finder.castView(view, 2131558863, "field 'mTitleTxt'");
        // The add view is both a field and a click target. The description string names both for
        // the error message.
        view = finder.findRequiredView(source, 2131558596, "field 'mAddTxt' and method 'onAddContacts'");
        target.mAddTxt = finder.castView(view, 2131558596, "field 'mAddTxt'");
        // DebouncingOnClickListener drops a click that comes before the previous one is handled.
        // onAddContacts also applies its own double-click check.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onAddContacts();
            }
        });
        view = finder.findRequiredView(source, 2131558572, "field 'mSaveBtn' and method 'onSaveClick'");
        target.mSaveBtn = finder.castView(view, 2131558572, "field 'mSaveBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onSaveClick();
            }
        });
        // Back is bound only for its click, so unbind has no field to clear for it.
        view = finder.findRequiredView(source, 2131558864, "method 'onBackImgClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBackImgClick();
            }
        });
    }

    /**
     * Nulls the four fields. Click listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mTitleTxt = null;
        target.mAddTxt = null;
        target.mSaveBtn = null;
    }
}
