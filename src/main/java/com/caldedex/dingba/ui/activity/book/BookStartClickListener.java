/*
 * Forwards a debounced click on its view to the book-list screen's onBookStart; the base class
 * ignores further taps until the main thread has handled the first.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookStartClickListener extends DebouncingOnClickListener {
  final BookListActivity$$ViewBinder binder;

  final BookListActivity activity;

  BookStartClickListener(BookListActivity$$ViewBinder binder, BookListActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onBookStart();
  }
}
