package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PersonalCarActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.personal.PersonalCarActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
    target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
    view = finder.findRequiredView(source, 2131558621, "field 'mStartEditText'");
    target.mStartEditText = finder.castView(view, 2131558621, "field 'mStartEditText'");
    view = finder.findRequiredView(source, 2131558622, "field 'mLocationEditText'");
    target.mLocationEditText = finder.castView(view, 2131558622, "field 'mLocationEditText'");
    view = finder.findRequiredView(source, 2131558623, "field 'mStartTimeText' and method 'onStartTimeClickc'");
    target.mStartTimeText = finder.castView(view, 2131558623, "field 'mStartTimeText'");
    view.setOnClickListener(
      new PersonalCarStartTimeListener(
        this, target)
    );
    view = finder.findRequiredView(source, 2131558624, "field 'mLocationTimeText' and method 'onLocationTimeClick'");
    target.mLocationTimeText = finder.castView(view, 2131558624, "field 'mLocationTimeText'");
    view.setOnClickListener(
      new PersonalCarLocationTimeListener(
        this, target)
    );
    view = finder.findRequiredView(source, 2131558625, "field 'mMemberEdit'");
    target.mMemberEdit = finder.castView(view, 2131558625, "field 'mMemberEdit'");
    view = finder.findRequiredView(source, 2131558543, "field 'mMobileEdit'");
    target.mMobileEdit = finder.castView(view, 2131558543, "field 'mMobileEdit'");
    view = finder.findRequiredView(source, 2131558626, "field 'mBriefEdit'");
    target.mBriefEdit = finder.castView(view, 2131558626, "field 'mBriefEdit'");
    view = finder.findRequiredView(source, 2131558620, "field 'mLayout'");
    target.mLayout = finder.castView(view, 2131558620, "field 'mLayout'");
    view = finder.findRequiredView(source, 2131558864, "method 'onBackClick'");
    view.setOnClickListener(
      new PersonalCarBackListener(
        this, target)
    );
    view = finder.findRequiredView(source, 2131558627, "method 'onMobile1Click'");
    view.setOnClickListener(
      new PersonalCarMobile1Listener(
        this, target)
    );
    view = finder.findRequiredView(source, 2131558628, "method 'onMobile2Click'");
    view.setOnClickListener(
      new PersonalCarMobile2Listener(
        this, target)
    );
    view = finder.findRequiredView(source, 2131558514, "method 'onSendClick'");
    view.setOnClickListener(
      new PersonalCarSendListener(
        this, target)
    );
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.mStartEditText = null;
    target.mLocationEditText = null;
    target.mStartTimeText = null;
    target.mLocationTimeText = null;
    target.mMemberEdit = null;
    target.mMobileEdit = null;
    target.mBriefEdit = null;
    target.mLayout = null;
  }
}
