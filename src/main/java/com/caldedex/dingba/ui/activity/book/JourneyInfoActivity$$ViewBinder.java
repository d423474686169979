/*
 * Connects the trip-information screen's layout to its activity. bind looks up required views by
 * id and casts fifteen of them into fields of the target. It then attaches listeners whose
 * descriptions pair them with the activity's handlers. Text watchers go on the number, mobile and
 * username edits, and a checked-change listener goes on the agreement checkbox. Click listeners go
 * on the pay, minus, add, birthday-field, birthday-row, back and journey views. unbind nulls the
 * same fifteen fields and leaves the listeners in place.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class JourneyInfoActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.JourneyInfoActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.txt_start_time, "field 'mTimeTxt'");
    target.mTimeTxt = finder.castView(view, R.id.txt_start_time, "field 'mTimeTxt'");
    view = finder.findRequiredView(source, R.id.txt_seat_out_address, "field 'mAddressTxt'");
    target.mAddressTxt = finder.castView(view, R.id.txt_seat_out_address, "field 'mAddressTxt'");
    // When a description names both a field and a method, the same view serves both: it is first
    // stored in the field and then receives its listener.
    view = finder.findRequiredView(source, R.id.number_edit, "field 'numberEdit' and method 'onNumberChange'");
    // The TextView cast for the watcher that follows requires number_edit to be a TextView, and
    // the field's EditText type satisfies that.
    target.numberEdit = finder.castView(view, R.id.number_edit, "field 'numberEdit'");
    ((TextView) view).addTextChangedListener(new NumberTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'buyBtn' and method 'onPayClick'");
    target.buyBtn = finder.castView(view, R.id.btn_pay, "field 'buyBtn'");
    view.setOnClickListener(new PayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.check_box, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.check_box, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.text_safe_title, "field 'mInsuranceTxt'");
    target.mInsuranceTxt = finder.castView(view, R.id.text_safe_title, "field 'mInsuranceTxt'");
    // The checked-change listener requires a CompoundButton, which the CheckBox field type
    // ensures.
    view = finder.findRequiredView(source, R.id.negotiate_check, "field 'mNegotiateCheck' and method 'onCheckChange'");
    target.mNegotiateCheck = finder.castView(view, R.id.negotiate_check, "field 'mNegotiateCheck'");
    ((CompoundButton) view).setOnCheckedChangeListener(new JourneyCheckChangeListener(this, target));
    view = finder.findRequiredView(source, R.id.txt_uids, "field 'mUidsTxt'");
    target.mUidsTxt = finder.castView(view, R.id.txt_uids, "field 'mUidsTxt'");
    view = finder.findRequiredView(source, R.id.mobile_edit, "field 'mMobileTxt' and method 'onMobileChange'");
    target.mMobileTxt = finder.castView(view, R.id.mobile_edit, "field 'mMobileTxt'");
    ((TextView) view).addTextChangedListener(new MobileTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.txt_minus, "field 'minusTxt' and method 'onMinusClick'");
    target.minusTxt = finder.castView(view, R.id.txt_minus, "field 'minusTxt'");
    view.setOnClickListener(new MinusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.txt_add, "field 'addTxt' and method 'onAddClick'");
    target.addTxt = finder.castView(view, R.id.txt_add, "field 'addTxt'");
    view.setOnClickListener(new AddClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edit_username, "field 'mUserName' and method 'onUserNameChange'");
    target.mUserName = finder.castView(view, R.id.edit_username, "field 'mUserName'");
    ((TextView) view).addTextChangedListener(new UserNameTextWatcher(this, target));
    // The view with id edit_brithday is stored in mIdentityCard; it and birthday_layout below each
    // get their own click listener, paired with onBirthdayClick and onBirthday.
    view = finder.findRequiredView(source, R.id.edit_brithday, "field 'mIdentityCard' and method 'onBirthdayClick'");
    target.mIdentityCard = finder.castView(view, R.id.edit_brithday, "field 'mIdentityCard'");
    view.setOnClickListener(new BirthdayFieldClickListener(this, target));
    view = finder.findRequiredView(source, R.id.birthday_layout, "field 'birthDayLayout' and method 'onBirthday'");
    target.birthDayLayout = finder.castView(view, R.id.birthday_layout, "field 'birthDayLayout'");
    view.setOnClickListener(new BirthdayClickListener(this, target));
    // The back and journey views have no field, so they are looked up only to attach click
    // listeners, and unbind leaves them alone.
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClick'");
    view.setOnClickListener(new JourneyBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.journey_layout, "method 'onJouryClick'");
    view.setOnClickListener(new JourneyClickListener(this, target));
  }

  /**
   * After this runs, the view fields are null, so any handler that reads them later finds null.
   */
  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.mTimeTxt = null;
    target.mAddressTxt = null;
    target.numberEdit = null;
    target.buyBtn = null;
    target.mCheckBox = null;
    target.mInsuranceTxt = null;
    target.mNegotiateCheck = null;
    target.mUidsTxt = null;
    target.mMobileTxt = null;
    target.minusTxt = null;
    target.addTxt = null;
    target.mUserName = null;
    target.mIdentityCard = null;
    target.birthDayLayout = null;
  }
}
