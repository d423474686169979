package com.caldedex.dingba.ui.activity.book;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

/**
 * Binds three views and two click handlers. The buy and back buttons have no fields, so unbind
 * clears only the three views.
 */
public class SelectBackSeatActivity$$ViewBinder<T extends SelectBackSeatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
    target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
    view = finder.findRequiredView(source, 2131558630, "field 'seatView'");
    target.seatView = finder.castView(view, 2131558630, "field 'seatView'");
    view = finder.findRequiredView(source, 2131558649, "field 'mPriceText'");
    target.mPriceText = finder.castView(view, 2131558649, "field 'mPriceText'");
    view = finder.findRequiredView(source, 2131558534, "method 'onBuyTicket'");
    view.setOnClickListener(new SelectBackSeatBuyClickListener(this, target));
    view = finder.findRequiredView(source, 2131558864, "method 'onBackClick'");
    view.setOnClickListener(new SelectBackSeatBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.seatView = null;
    target.mPriceText = null;
  }
}
