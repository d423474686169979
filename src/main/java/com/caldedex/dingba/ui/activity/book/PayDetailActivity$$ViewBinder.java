package com.caldedex.dingba.ui.activity.book;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

/**
 * Binds PayDetailActivity's views and click handlers. It writes the protected fields directly,
 * which works because it is in the same package.
 */
public class PayDetailActivity$$ViewBinder<T extends PayDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if a view is missing, so the layout must contain every view looked up
   * here. The same number is passed to find and cast for each field.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
    target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
    view = finder.findRequiredView(source, 2131558526, "field 'startStationText'");
    target.startStationText = finder.castView(view, 2131558526, "field 'startStationText'");
    view = finder.findRequiredView(source, 2131558528, "field 'endStationText'");
    target.endStationText = finder.castView(view, 2131558528, "field 'endStationText'");
    view = finder.findRequiredView(source, 2131558607, "field 'ticketTypeText'");
    target.ticketTypeText = finder.castView(view, 2131558607, "field 'ticketTypeText'");
    view = finder.findRequiredView(source, 2131558608, "field 'ticketTimeText'");
    target.ticketTimeText = finder.castView(view, 2131558608, "field 'ticketTimeText'");
    view = finder.findRequiredView(source, 2131558609, "field 'totalText'");
    target.totalText = finder.castView(view, 2131558609, "field 'totalText'");
    view = finder.findRequiredView(source, 2131558610, "field 'setOutTimeText'");
    target.setOutTimeText = finder.castView(view, 2131558610, "field 'setOutTimeText'");
    view = finder.findRequiredView(source, 2131558611, "field 'memberText'");
    target.memberText = finder.castView(view, 2131558611, "field 'memberText'");
    view = finder.findRequiredView(source, 2131558613, "field 'discountText'");
    target.discountText = finder.castView(view, 2131558613, "field 'discountText'");
    // This view is stored as discountLayout and also routes clicks to onDiscountClick.
    view = finder.findRequiredView(source, 2131558612, "field 'discountLayout' and method 'onDiscountClick'");
    target.discountLayout = finder.castView(view, 2131558612, "field 'discountLayout'");
    view.setOnClickListener(new DiscountClickListener(this, target));
    view = finder.findRequiredView(source, 2131558614, "field 'wchatLayout' and method 'onWchatClick'");
    target.wchatLayout = finder.castView(view, 2131558614, "field 'wchatLayout'");
    view.setOnClickListener(new WechatClickListener(this, target));
    view = finder.findRequiredView(source, 2131558616, "field 'alipayLayout' and method 'onAlipayClick'");
    target.alipayLayout = finder.castView(view, 2131558616, "field 'alipayLayout'");
    view.setOnClickListener(new AlipayClickListener(this, target));
    view = finder.findRequiredView(source, 2131558615, "field 'wchatCheck'");
    target.wchatCheck = finder.castView(view, 2131558615, "field 'wchatCheck'");
    view = finder.findRequiredView(source, 2131558617, "field 'alipayCheck'");
    target.alipayCheck = finder.castView(view, 2131558617, "field 'alipayCheck'");
    // The pay button is kept in payBtn so the activity can change its text and disable it, and its
    // clicks go to onPayBtnClick.
    view = finder.findRequiredView(source, 2131558550, "field 'payBtn' and method 'onPayBtnClick'");
    target.payBtn = finder.castView(view, 2131558550, "field 'payBtn'");
    view.setOnClickListener(new PayButtonClickListener(this, target));
    // The back icon only gets a click listener. No field holds it.
    view = finder.findRequiredView(source, 2131558864, "method 'onBackClickListener'");
    view.setOnClickListener(new PayDetailBackClickListener(this, target));
  }

  /**
   * Clears only the view fields. The listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.startStationText = null;
    target.endStationText = null;
    target.ticketTypeText = null;
    target.ticketTimeText = null;
    target.totalText = null;
    target.setOutTimeText = null;
    target.memberText = null;
    target.discountText = null;
    target.discountLayout = null;
    target.wchatLayout = null;
    target.alipayLayout = null;
    target.wchatCheck = null;
    target.alipayCheck = null;
    target.payBtn = null;
  }
}
