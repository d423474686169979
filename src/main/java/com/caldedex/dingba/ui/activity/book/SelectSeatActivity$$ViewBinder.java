package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds five views and wires three clicks. findRequiredView throws if a view is absent, so the
 * layout must contain all of them.
 */
public class SelectSeatActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.SelectSeatActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
    target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
    view = finder.findRequiredView(source, 2131558630, "field 'seatView'");
    target.seatView = finder.castView(view, 2131558630, "field 'seatView'");
    view = finder.findRequiredView(source, 2131558649, "field 'mPriceText'");
    target.mPriceText = finder.castView(view, 2131558649, "field 'mPriceText'");
    view = finder.findRequiredView(source, 2131558533, "field 'selectSeatTxt' and method 'onSelectSeatClick'");
    target.selectSeatTxt = finder.castView(view, 2131558533, "field 'selectSeatTxt'");
    // The same view serves as both the selectSeatTxt field and the onSelectSeatClick target.
    view.setOnClickListener(new SelectSeatSelectClickListener(this, target));
    view = finder.findRequiredView(source, 2131558534, "field 'buyTicketTxt' and method 'onBuyTicket'");
    target.buyTicketTxt = finder.castView(view, 2131558534, "field 'buyTicketTxt'");
    view.setOnClickListener(new SelectSeatBuyClickListener(this, target));
    view = finder.findRequiredView(source, 2131558864, "method 'onBackClick'");
    view.setOnClickListener(new SelectSeatBackClickListener(this, target));
  }

  /**
   * Only the fields are cleared here; the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.seatView = null;
    target.mPriceText = null;
    target.selectSeatTxt = null;
    target.buyTicketTxt = null;
  }
}
