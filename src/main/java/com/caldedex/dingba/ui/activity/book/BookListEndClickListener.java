/*
 * Passes a click on its bound view to BookListActivity.onBookEnd; the debouncing base class calls
 * doClick only for clicks it has not filtered out as rapid repeats.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookListEndClickListener extends DebouncingOnClickListener {
    final BookListActivity$$ViewBinder viewBinder;
    final BookListActivity activity;

    BookListEndClickListener(BookListActivity$$ViewBinder viewBinder, BookListActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBookEnd();
    }
}
