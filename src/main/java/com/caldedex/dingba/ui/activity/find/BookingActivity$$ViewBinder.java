/*
 * Wires BookingActivity's booking form to its fields and event methods. bind stores ten fields
 * from required views looked up by resource id. It registers TextWatchers on the mobile,
 * edit_brithday and username inputs that forward each text change to onMobileChange,
 * onIdentityCardChange and onUserNameChange. A checked-change listener on check_agree calls
 * onCheckChange. The pay button, back button and start-time layout get debounced click listeners.
 * unbind clears the ten stored fields.
 */
package com.caldedex.dingba.ui.activity.find;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.caldedex.dingba.R;

public class BookingActivity$$ViewBinder<T extends BookingActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    // The text_title view is stored as procductName, the name the activity uses.
    view = finder.findRequiredView(source, R.id.text_title, "field 'procductName'");
    target.procductName = finder.castView(view, R.id.text_title, "field 'procductName'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'priceTxt'");
    target.priceTxt = finder.castView(view, R.id.text_price, "field 'priceTxt'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'startTimeTxt'");
    target.startTimeTxt = finder.castView(view, R.id.txt_time, "field 'startTimeTxt'");
    // The mobile input is both stored and given a watcher. Every keystroke triggers
    // onMobileChange, which revalidates the number.
    view = finder.findRequiredView(source, R.id.edit_mobile, "field 'mMobileTxt' and method 'onMobileChange'");
    target.mMobileTxt = finder.castView(view, R.id.edit_mobile, "field 'mMobileTxt'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        // Only onTextChanged forwards; beforeTextChanged and afterTextChanged are left empty.
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onMobileChange();
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(android.text.Editable p0) {
        }
      });
    // The agreement box is cast to CompoundButton to register the listener.
    view = finder.findRequiredView(source, R.id.check_agree, "field 'mNegotiateCheck' and method 'onCheckChange'");
    target.mNegotiateCheck = finder.castView(view, R.id.check_agree, "field 'mNegotiateCheck'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // The new checked value p1 is ignored. onCheckChange reads the box state itself when it
        // recomputes the buy button.
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckChange();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'buyBtn' and method 'onPayClick'");
    target.buyBtn = finder.castView(view, R.id.btn_pay, "field 'buyBtn'");
    // ButterKnife's debouncing listener suppresses rapid repeat clicks on the pay button before
    // onPayClick runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onPayClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ticket_type_recycle, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.ticket_type_recycle, "field 'mRecyclerView'");
    // The edit_brithday view is stored as mIdentityCard and its changes go to
    // onIdentityCardChange, so this input feeds the ID card value.
    view = finder.findRequiredView(source, R.id.edit_brithday, "field 'mIdentityCard' and method 'onIdentityCardChange'");
    target.mIdentityCard = finder.castView(view, R.id.edit_brithday, "field 'mIdentityCard'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onIdentityCardChange();
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(android.text.Editable p0) {
        }
      });
    // Name edits forward to onUserNameChange on every change, so the order's name tracks the field
    // as it is typed.
    view = finder.findRequiredView(source, R.id.edit_username, "field 'mUserName' and method 'onUserNameChange'");
    target.mUserName = finder.castView(view, R.id.edit_username, "field 'mUserName'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onUserNameChange();
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(android.text.Editable p0) {
        }
      });
    // The back button and the start-time layout below only get listeners and are not stored on
    // fields.
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClik'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackClik();
        }
      });
    // Tapping the start-time row triggers onStartTimeSelect, which requests the available dates.
    view = finder.findRequiredView(source, R.id.layout_start_time, "method 'onStartTimeSelect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onStartTimeSelect();
        }
      });
  }

  /**
   * Listeners attached in bind remain on the views after these ten references are cleared.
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
