package com.caldedex.dingba.ui.activity.book;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.caldedex.dingbalib.widgets.NoScrollListView;

/**
 * Binds PayTravelDetailActivity's views and click handlers by writing its protected fields, which
 * are reachable from the same package.
 */
public class PayTravelDetailActivity$$ViewBinder<T extends PayTravelDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the view is absent, so the travel layout must contain every view
    // looked up here.
    view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
    target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
    view = finder.findRequiredView(source, 2131558613, "field 'discountText'");
    target.discountText = finder.castView(view, 2131558613, "field 'discountText'");
    view = finder.findRequiredView(source, 2131558614, "field 'wchatLayout' and method 'onWchatClick'");
    target.wchatLayout = finder.castView(view, 2131558614, "field 'wchatLayout'");
    view.setOnClickListener(new PayTravelWechatClickListener(this, target));
    view = finder.findRequiredView(source, 2131558616, "field 'alipayLayout' and method 'onAlipayClick'");
    target.alipayLayout = finder.castView(view, 2131558616, "field 'alipayLayout'");
    view.setOnClickListener(new PayTravelAlipayClickListener(this, target));
    view = finder.findRequiredView(source, 2131558615, "field 'wchatCheck'");
    target.wchatCheck = finder.castView(view, 2131558615, "field 'wchatCheck'");
    view = finder.findRequiredView(source, 2131558617, "field 'alipayCheck'");
    target.alipayCheck = finder.castView(view, 2131558617, "field 'alipayCheck'");
    view = finder.findRequiredView(source, 2131558550, "field 'payBtn' and method 'onPayBtnClick'");
    target.payBtn = finder.castView(view, 2131558550, "field 'payBtn'");
    view.setOnClickListener(new PayTravelPayClickListener(this, target));
    view = finder.findRequiredView(source, 2131558619, "field 'mTicketList'");
    target.mTicketList = finder.castView(view, 2131558619, "field 'mTicketList'");
    // The discount row only gets a click handler. This activity has no field for it.
    view = finder.findRequiredView(source, 2131558612, "method 'onDiscountClick'");
    view.setOnClickListener(new PayTravelDiscountClickListener(this, target));
    view = finder.findRequiredView(source, 2131558864, "method 'onBackClickListener'");
    view.setOnClickListener(new PayTravelBackClickListener(this, target));
  }

  /**
   * Clears only the eight view fields. The click listeners set in bind are left in place.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.discountText = null;
    target.wchatLayout = null;
    target.alipayLayout = null;
    target.wchatCheck = null;
    target.alipayCheck = null;
    target.payBtn = null;
    target.mTicketList = null;
  }
}
