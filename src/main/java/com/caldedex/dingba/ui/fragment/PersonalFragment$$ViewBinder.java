/*
 * Wires the personal fragment's views. It binds four display fields by id and attaches a click
 * listener to six views, each of which calls one of the fragment's click handlers. Unbind clears
 * only the four fields, and the click listeners stay on their views.
 */
package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class PersonalFragment$$ViewBinder<T extends PersonalFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The third argument only names the field or method in the message raised when the id is
    // absent from the layout.
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.img_headImg, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.img_headImg, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.text_user_name, "field 'userNameText'");
    target.userNameText = finder.castView(view, R.id.text_user_name, "field 'userNameText'");
    view = finder.findRequiredView(source, R.id.text_user_info, "field 'userInfoText'");
    target.userInfoText = finder.castView(view, R.id.text_user_info, "field 'userInfoText'");
    view = finder.findRequiredView(source, R.id.img_setting, "method 'onSettingClick'");
    // Each listener receives this binder and the target fragment; the settings listener, for
    // example, calls onSettingClick.
    view.setOnClickListener(new PersonalSettingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_main, "method 'onLayoutMainClick'");
    view.setOnClickListener(new MainLayoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_order, "method 'onLayoutOrderClick'");
    view.setOnClickListener(new OrderLayoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_quan, "method 'onLayoutQuanClick'");
    view.setOnClickListener(new QuanLayoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_card, "method 'onLayoutCardClick'");
    view.setOnClickListener(new CardLayoutClickListener(this, target));
    // The head layout's listener leads to onHeadClick, which goes through the same login check as
    // the row layouts.
    view = finder.findRequiredView(source, R.id.head_layout, "method 'onHeadClick'");
    view.setOnClickListener(new PersonalHeadClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.headImg = null;
    target.userNameText = null;
    target.userInfoText = null;
  }
}
