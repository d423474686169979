package com.caldedex.dingba.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds four views and wires six click handlers. Every view, including those used only for clicks,
 * is required.
 */
public class PersonalFragment$$ViewBinder<T extends PersonalFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
    target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
    view = finder.findRequiredView(source, 2131558723, "field 'headImg'");
    target.headImg = finder.castView(view, 2131558723, "field 'headImg'");
    view = finder.findRequiredView(source, 2131558567, "field 'userNameText'");
    target.userNameText = finder.castView(view, 2131558567, "field 'userNameText'");
    view = finder.findRequiredView(source, 2131558586, "field 'userInfoText'");
    target.userInfoText = finder.castView(view, 2131558586, "field 'userInfoText'");
    view = finder.findRequiredView(source, 2131558721, "method 'onSettingClick'");
    // Each listener class calls one handler method, so renaming a handler means changing its
    // listener too.
    view.setOnClickListener(new PersonalSettingClickListener(this, target));
    view = finder.findRequiredView(source, 2131558702, "method 'onLayoutMainClick'");
    view.setOnClickListener(new MainLayoutClickListener(this, target));
    view = finder.findRequiredView(source, 2131558670, "method 'onLayoutOrderClick'");
    view.setOnClickListener(new OrderLayoutClickListener(this, target));
    view = finder.findRequiredView(source, 2131558724, "method 'onLayoutQuanClick'");
    view.setOnClickListener(new QuanLayoutClickListener(this, target));
    view = finder.findRequiredView(source, 2131558725, "method 'onLayoutCardClick'");
    view.setOnClickListener(new CardLayoutClickListener(this, target));
    view = finder.findRequiredView(source, 2131558722, "method 'onHeadClick'");
    view.setOnClickListener(new PersonalHeadClickListener(this, target));
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.headImg = null;
    target.userNameText = null;
    target.userInfoText = null;
  }
}
