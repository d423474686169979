/*
 * Binds a PayDetailActivity to its layout. bind looks up each view by id in the source, casts it
 * to the type of the matching target field, and stores it in that field. It also attaches click
 * listeners to the discount, WeChat, Alipay, pay and back views, giving each listener both this
 * binder and the target. unbind sets every field that bind filled back to null, so the activity
 * holds no view references after it runs.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.caldedex.dingba.R;

public class PayDetailActivity$$ViewBinder<T extends PayDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if a view is missing, so the layout must contain every view looked up
   * here. The same id is passed to find and cast for each field.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each listener must be set on the view that was
    // just found.
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    // castView casts to the declared field type, so a view with this id that is not a TextView
    // fails the cast.
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.txt_start_station, "field 'startStationText'");
    target.startStationText = finder.castView(view, R.id.txt_start_station, "field 'startStationText'");
    view = finder.findRequiredView(source, R.id.txt_end_station, "field 'endStationText'");
    target.endStationText = finder.castView(view, R.id.txt_end_station, "field 'endStationText'");
    view = finder.findRequiredView(source, R.id.txt_type, "field 'ticketTypeText'");
    target.ticketTypeText = finder.castView(view, R.id.txt_type, "field 'ticketTypeText'");
    view = finder.findRequiredView(source, R.id.txt_ticket_time, "field 'ticketTimeText'");
    target.ticketTimeText = finder.castView(view, R.id.txt_ticket_time, "field 'ticketTimeText'");
    view = finder.findRequiredView(source, R.id.txt_total, "field 'totalText'");
    target.totalText = finder.castView(view, R.id.txt_total, "field 'totalText'");
    view = finder.findRequiredView(source, R.id.txt_set_out_time, "field 'setOutTimeText'");
    target.setOutTimeText = finder.castView(view, R.id.txt_set_out_time, "field 'setOutTimeText'");
    view = finder.findRequiredView(source, R.id.txt_number, "field 'memberText'");
    target.memberText = finder.castView(view, R.id.txt_number, "field 'memberText'");
    view = finder.findRequiredView(source, R.id.txt_discount, "field 'discountText'");
    target.discountText = finder.castView(view, R.id.txt_discount, "field 'discountText'");
    // Some views both fill a field and get a listener. The listener goes on the uncast view, which
    // is the same object that was stored in the field.
    view = finder.findRequiredView(source, R.id.layout_discount, "field 'discountLayout' and method 'onDiscountClick'");
    target.discountLayout = finder.castView(view, R.id.layout_discount, "field 'discountLayout'");
    view.setOnClickListener(new DiscountClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_weixin, "field 'wchatLayout' and method 'onWchatClick'");
    target.wchatLayout = finder.castView(view, R.id.layout_weixin, "field 'wchatLayout'");
    view.setOnClickListener(new WechatClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_alipay, "field 'alipayLayout' and method 'onAlipayClick'");
    target.alipayLayout = finder.castView(view, R.id.layout_alipay, "field 'alipayLayout'");
    view.setOnClickListener(new AlipayClickListener(this, target));
    // The two check boxes have fields but no listeners here. Their checked state is changed only
    // through the layout listeners above.
    view = finder.findRequiredView(source, R.id.check_weixin, "field 'wchatCheck'");
    target.wchatCheck = finder.castView(view, R.id.check_weixin, "field 'wchatCheck'");
    view = finder.findRequiredView(source, R.id.check_alipay, "field 'alipayCheck'");
    target.alipayCheck = finder.castView(view, R.id.check_alipay, "field 'alipayCheck'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'payBtn' and method 'onPayBtnClick'");
    target.payBtn = finder.castView(view, R.id.btn_pay, "field 'payBtn'");
    view.setOnClickListener(new PayButtonClickListener(this, target));
    // back_imgbtn gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClickListener'");
    view.setOnClickListener(new PayDetailBackClickListener(this, target));
  }

  /**
   * Clears the fields in the same order bind set them. Listeners already set on the views are not
   * removed here.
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
