/*
 * Binds the seat-selection screen's title, seat list, price, select-seat and buy-ticket views to
 * its fields, and attaches click listeners for select-seat, buy-ticket and back. Each lookup is
 * required, so a layout lacking one of these ids fails when bind runs, with the quoted text naming
 * the field or method.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class SelectSeatActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.SelectSeatActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'seatView'");
    target.seatView = finder.castView(view, R.id.recycler_view, "field 'seatView'");
    view = finder.findRequiredView(source, R.id.txt_total_price, "field 'mPriceText'");
    target.mPriceText = finder.castView(view, R.id.txt_total_price, "field 'mPriceText'");
    // The same looked-up view is both stored in the field and given the listener, so the field and
    // the clickable view are one object.
    view = finder.findRequiredView(source, R.id.txt_select_seat, "field 'selectSeatTxt' and method 'onSelectSeatClick'");
    target.selectSeatTxt = finder.castView(view, R.id.txt_select_seat, "field 'selectSeatTxt'");
    view.setOnClickListener(new SelectSeatSelectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.txt_buy_ticket, "field 'buyTicketTxt' and method 'onBuyTicket'");
    target.buyTicketTxt = finder.castView(view, R.id.txt_buy_ticket, "field 'buyTicketTxt'");
    view.setOnClickListener(new SelectSeatBuyClickListener(this, target));
    // The back button gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClick'");
    view.setOnClickListener(new SelectSeatBackClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the five fields are nulled; listeners attached in bind stay on their views.
    target.titleText = null;
    target.seatView = null;
    target.mPriceText = null;
    target.selectSeatTxt = null;
    target.buyTicketTxt = null;
  }
}
