package com.caldedex.dingba.ui.activity.find;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the booking form by id. Each lookup is required, so a missing id fails at bind time. The
 * title and back-button ids are the same numbers used by AddCommentActivity's binder.
 */
public class BookingActivity$$ViewBinder<T extends BookingActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
    target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
    view = finder.findRequiredView(source, 2131558536, "field 'procductName'");
    target.procductName = finder.castView(view, 2131558536, "field 'procductName'");
    view = finder.findRequiredView(source, 2131558538, "field 'priceTxt'");
    target.priceTxt = finder.castView(view, 2131558538, "field 'priceTxt'");
    view = finder.findRequiredView(source, 2131558540, "field 'startTimeTxt'");
    target.startTimeTxt = finder.castView(view, 2131558540, "field 'startTimeTxt'");
    view = finder.findRequiredView(source, 2131558543, "field 'mMobileTxt' and method 'onMobileChange'");
    target.mMobileTxt = finder.castView(view, 2131558543, "field 'mMobileTxt'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        // Every edit of the mobile field re-runs onMobileChange, which keeps orderInfo's mobile in
        // step with the text.
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onMobileChange();
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(android.text.Editable p0) {
        }
      });
    view = finder.findRequiredView(source, 2131558548, "field 'mNegotiateCheck' and method 'onCheckChange'");
    target.mNegotiateCheck = finder.castView(view, 2131558548, "field 'mNegotiateCheck'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // The checked value is not passed on; onCheckChange reads the box state itself.
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckChange();
        }
      });
    view = finder.findRequiredView(source, 2131558550, "field 'buyBtn' and method 'onPayClick'");
    target.buyBtn = finder.castView(view, 2131558550, "field 'buyBtn'");
    // Debounced tap. validateAndPay still runs its own checks whatever the button's activated
    // state.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onPayClick();
        }
      });
    view = finder.findRequiredView(source, 2131558541, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131558541, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131558545, "field 'mIdentityCard' and method 'onIdentityCardChange'");
    target.mIdentityCard = finder.castView(view, 2131558545, "field 'mIdentityCard'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        // Each keystroke revalidates the id card and updates orderInfo.
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onIdentityCardChange();
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(android.text.Editable p0) {
        }
      });
    view = finder.findRequiredView(source, 2131558547, "field 'mUserName' and method 'onUserNameChange'");
    target.mUserName = finder.castView(view, 2131558547, "field 'mUserName'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        // An empty name clears the stored name and deactivates the buy button.
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onUserNameChange();
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(android.text.Editable p0) {
        }
      });
    view = finder.findRequiredView(source, 2131558864, "method 'onBackClik'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackClik();
        }
      });
    view = finder.findRequiredView(source, 2131558539, "method 'onStartTimeSelect'");
    // Each tap sends a date request, so debouncing here limits duplicate requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onStartTimeSelect();
        }
      });
  }

  /**
   * Only the fields are cleared; the text watchers and listeners stay registered on the views.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.procductName = null;
    target.priceTxt = null;
    target.startTimeTxt = null;
    target.mMobileTxt = null;
    target.mNegotiateCheck = null;
    target.buyBtn = null;
    target.mRecyclerView = null;
    target.mIdentityCard = null;
    target.mUserName = null;
  }
}
