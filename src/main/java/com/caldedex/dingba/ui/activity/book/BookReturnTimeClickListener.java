/*
 * Routes a tap on the return-time control to BookListActivity.onBookReturnTime. ButterKnife's
 * debouncing drops repeat taps that arrive in quick succession.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookReturnTimeClickListener
  extends DebouncingOnClickListener
{
  final BookListActivity$$ViewBinder binder;
  final BookListActivity activity;
  
  BookReturnTimeClickListener(BookListActivity$$ViewBinder binder, BookListActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onBookReturnTime();
  }
}
