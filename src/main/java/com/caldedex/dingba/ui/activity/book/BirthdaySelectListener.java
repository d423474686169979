/*
 * Applies a date picked in the birthday picker: it formats the date, shows it in the identity-card
 * field, stores it on the order and refreshes the buy button.
 */
package com.caldedex.dingba.ui.activity.book;

import android.util.Log;

import com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener;

import java.util.Date;

class BirthdaySelectListener implements OnTimeSelectListener {
  final JourneyInfoActivity activity;

  BirthdaySelectListener(JourneyInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date) {
    Log.e("MainActivity", "当前选择时间：" + JourneyInfoActivity.formatDate(date));
    String birthday = JourneyInfoActivity.formatDate(date);
    activity.mIdentityCard.setText(birthday);
    // With no order the text is still shown, but nothing is stored and the button state is not
    // refreshed.
    if (activity.orderInfo == null) return;
    activity.orderInfo.setBirthday(birthday);
    activity.updateBuyButtonState();
  }
}
