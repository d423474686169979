/*
 * Binds a SelectBackSeatActivity by filling its title, seat list and price fields from views found
 * by id. It sets listeners on the buy and back views, which have no fields. unbind nulls the three
 * fields.
 */
package com.caldedex.dingba.ui.activity.book;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.caldedex.dingba.R;

public class SelectBackSeatActivity$$ViewBinder<T extends SelectBackSeatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    // The view with this id must be a RecyclerView to pass the cast into seatView.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'seatView'");
    target.seatView = finder.castView(view, R.id.recycler_view, "field 'seatView'");
    view = finder.findRequiredView(source, R.id.txt_total_price, "field 'mPriceText'");
    target.mPriceText = finder.castView(view, R.id.txt_total_price, "field 'mPriceText'");
    // The buy view is never stored, so only its listener ties it to the activity.
    view = finder.findRequiredView(source, R.id.txt_buy_ticket, "method 'onBuyTicket'");
    view.setOnClickListener(new SelectBackSeatBuyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClick'");
    view.setOnClickListener(new SelectBackSeatBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.seatView = null;
    target.mPriceText = null;
  }
}
