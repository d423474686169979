/*
 * Binds WXPayEntryActivity's views from its layout. It sets mResultTxt to the result_text view and
 * gives the setting view a BackButtonClickListener that calls onBackClick. findRequiredView fails
 * if either id is missing, and unbind clears only the text field.
 */
package com.caldedex.dingba.wxapi;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

// Generated code from Butter Knife. Do not modify!
public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.result_text, "field 'mResultTxt'");
    target.mResultTxt = finder.castView(view, R.id.result_text, "field 'mResultTxt'");
    view = finder.findRequiredView(source, R.id.setting, "method 'onBackClick'");
    view.setOnClickListener(new BackButtonClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mResultTxt = null;
  }
}
