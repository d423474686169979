/*
 * Turns a click on its bound view into a call to BookListActivity.onBookTime; the debouncing base
 * class screens out quick repeat taps before doClick runs.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookListTimeClickListener extends DebouncingOnClickListener {
    final BookListActivity$$ViewBinder viewBinder;
    final BookListActivity activity;

    BookListTimeClickListener(BookListActivity$$ViewBinder viewBinder, BookListActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBookTime();
    }
}
