package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PersonalCenterActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.personal.PersonalCenterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558551, "field 'bga'");
    target.bga = finder.castView(view, 2131558551, "field 'bga'");
    view = finder.findRequiredView(source, 2131558630, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131558630, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
    target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
    view = finder.findRequiredView(source, 2131558864, "method 'onBackClick'");
    view.setOnClickListener(
      new PersonalCenterBackListener(
        this, target)
    );
  }

  @Override public void unbind(T target) {
    target.bga = null;
    target.recyclerView = null;
    target.titleText = null;
  }
}
