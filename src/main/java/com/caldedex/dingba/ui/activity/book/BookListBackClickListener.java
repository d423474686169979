/*
 * Routes a tap on the book list's back control to BookListActivity.onBackClick. ButterKnife's
 * debouncing drops repeat taps that arrive in quick succession.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookListBackClickListener
  extends DebouncingOnClickListener
{
  final BookListActivity$$ViewBinder binder;
  final BookListActivity activity;
  
  BookListBackClickListener(BookListActivity$$ViewBinder binder, BookListActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onBackClick();
  }
}
