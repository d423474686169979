/*
 * Connects ContactListActivity's contact list, title, add button and save button to its fields,
 * and attaches debounced click listeners that call onAddContacts, onSaveClick and onBackImgClick.
 * Each view is required, so a missing id fails during bind. unbind clears the four fields but
 * leaves the listeners on their views, and the back button, bound only for its click, has no field
 * to clear.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class ContactListActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.ContactListActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycle_contacts, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycle_contacts, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.title_txt, "field 'mTitleTxt'");
        target.mTitleTxt = finder.castView(view, R.id.title_txt, "field 'mTitleTxt'");
        view = finder.findRequiredView(source, R.id.txt_add_contacts, "field 'mAddTxt' and method 'onAddContacts'");
        target.mAddTxt = finder.castView(view, R.id.txt_add_contacts, "field 'mAddTxt'");
        // The debouncing here and the isFastDoubleClick check inside onAddContacts both filter
        // repeated taps on the add button.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onAddContacts();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_save, "field 'mSaveBtn' and method 'onSaveClick'");
        target.mSaveBtn = finder.castView(view, R.id.btn_save, "field 'mSaveBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onSaveClick();
            }
        });
        view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackImgClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBackImgClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mTitleTxt = null;
        target.mAddTxt = null;
        target.mSaveBtn = null;
    }
}
