/*
 * Binds a PayTravelDetailActivity to its layout. bind finds each view by id, casts it to the
 * field's type, and stores it on the target. It also sets click listeners on the WeChat, Alipay,
 * pay, discount and back views. unbind nulls the fields that bind filled.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.caldedex.dingbalib.widgets.NoScrollListView;

import com.caldedex.dingba.R;

public class PayTravelDetailActivity$$ViewBinder<T extends PayTravelDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.txt_discount, "field 'discountText'");
    target.discountText = finder.castView(view, R.id.txt_discount, "field 'discountText'");
    // The payment layouts both fill fields and get listeners. The listener is set on the same view
    // object that was stored.
    view = finder.findRequiredView(source, R.id.layout_weixin, "field 'wchatLayout' and method 'onWchatClick'");
    target.wchatLayout = finder.castView(view, R.id.layout_weixin, "field 'wchatLayout'");
    view.setOnClickListener(new PayTravelWechatClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_alipay, "field 'alipayLayout' and method 'onAlipayClick'");
    target.alipayLayout = finder.castView(view, R.id.layout_alipay, "field 'alipayLayout'");
    view.setOnClickListener(new PayTravelAlipayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.check_weixin, "field 'wchatCheck'");
    target.wchatCheck = finder.castView(view, R.id.check_weixin, "field 'wchatCheck'");
    view = finder.findRequiredView(source, R.id.check_alipay, "field 'alipayCheck'");
    target.alipayCheck = finder.castView(view, R.id.check_alipay, "field 'alipayCheck'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'payBtn' and method 'onPayBtnClick'");
    target.payBtn = finder.castView(view, R.id.btn_pay, "field 'payBtn'");
    view.setOnClickListener(new PayTravelPayClickListener(this, target));
    // The cast target is NoScrollListView, so the view with this id must be of that type.
    view = finder.findRequiredView(source, R.id.ticket_type_scroll, "field 'mTicketList'");
    target.mTicketList = finder.castView(view, R.id.ticket_type_scroll, "field 'mTicketList'");
    // The discount layout has a listener but, unlike the seat-ticket pay screen, no field, so
    // unbind skips it.
    view = finder.findRequiredView(source, R.id.layout_discount, "method 'onDiscountClick'");
    view.setOnClickListener(new PayTravelDiscountClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClickListener'");
    view.setOnClickListener(new PayTravelBackClickListener(this, target));
  }

  /**
   * Listeners on the views stay in place; only the activity's references are cleared.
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
