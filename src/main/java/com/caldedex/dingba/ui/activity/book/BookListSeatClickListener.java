/*
 * Sends a click on its bound view to BookListActivity.onSelectSeatClick; the debouncing base class
 * filters rapid repeat taps before doClick is reached.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookListSeatClickListener extends DebouncingOnClickListener {
    final BookListActivity$$ViewBinder viewBinder;
    final BookListActivity activity;

    BookListSeatClickListener(BookListActivity$$ViewBinder viewBinder, BookListActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSelectSeatClick();
    }
}
