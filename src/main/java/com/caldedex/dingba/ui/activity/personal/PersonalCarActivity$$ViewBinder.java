/*
 * Connects PersonalCarActivity's view fields to the views found in source by resource id, and
 * attaches a click listener to each view that has a handler. A view can fill a field, carry a
 * listener, or both. unbind only clears the fields that bind filled.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class PersonalCarActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.personal.PersonalCarActivity> implements ViewBinder<T> {
  /**
   * Each view is first looked up by id and then cast to the field's type. The quoted description
   * names the field or handler, so a missing view, or a view of the wrong type, is reported under
   * that name.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.edit_start, "field 'mStartEditText'");
    target.mStartEditText = finder.castView(view, R.id.edit_start, "field 'mStartEditText'");
    view = finder.findRequiredView(source, R.id.edit_location, "field 'mLocationEditText'");
    target.mLocationEditText = finder.castView(view, R.id.edit_location, "field 'mLocationEditText'");
    // This view both fills a field and gets a listener. The description names onStartTimeClick as
    // its handler, and the listener is built from this binder and the target.
    view = finder.findRequiredView(source, R.id.text_start_time, "field 'mStartTimeText' and method 'onStartTimeClick'");
    target.mStartTimeText = finder.castView(view, R.id.text_start_time, "field 'mStartTimeText'");
    view.setOnClickListener(
      new PersonalCarStartTimeListener(
        this, target)
    );
    view = finder.findRequiredView(source, R.id.text_location_time, "field 'mLocationTimeText' and method 'onLocationTimeClick'");
    target.mLocationTimeText = finder.castView(view, R.id.text_location_time, "field 'mLocationTimeText'");
    view.setOnClickListener(
      new PersonalCarLocationTimeListener(
        this, target)
    );
    view = finder.findRequiredView(source, R.id.edit_member, "field 'mMemberEdit'");
    target.mMemberEdit = finder.castView(view, R.id.edit_member, "field 'mMemberEdit'");
    view = finder.findRequiredView(source, R.id.edit_mobile, "field 'mMobileEdit'");
    target.mMobileEdit = finder.castView(view, R.id.edit_mobile, "field 'mMobileEdit'");
    view = finder.findRequiredView(source, R.id.edit_brief, "field 'mBriefEdit'");
    target.mBriefEdit = finder.castView(view, R.id.edit_brief, "field 'mBriefEdit'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.main_layout, "field 'mLayout'");
    // The back, both mobile and submit views get only a listener and no field, which is why unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClick'");
    view.setOnClickListener(
      new PersonalCarBackListener(
        this, target)
    );
    view = finder.findRequiredView(source, R.id.text_mobile_1, "method 'onMobile1Click'");
    view.setOnClickListener(
      new PersonalCarMobile1Listener(
        this, target)
    );
    view = finder.findRequiredView(source, R.id.text_mobile_2, "method 'onMobile2Click'");
    view.setOnClickListener(
      new PersonalCarMobile2Listener(
        this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onSendClick'");
    view.setOnClickListener(
      new PersonalCarSendListener(
        this, target)
    );
  }

  /**
   * Nulls the nine fields that bind assigned. The listeners set in bind stay attached to their
   * views.
   */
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
