/*
 * Routes a debounced tap on the buy-ticket button to BookListActivity.onBuyTicket.
 * TimeWheelConfirmListener enables that button once a departure time is picked.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyTicketClickListener
  extends DebouncingOnClickListener
{
  final BookListActivity$$ViewBinder binder;
  final BookListActivity activity;
  
  BuyTicketClickListener(BookListActivity$$ViewBinder binder, BookListActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onBuyTicket();
  }
}
