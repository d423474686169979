/*
 * Writes the date picked in a TimePickerView into the TextView given at construction, formatted by
 * PersonalCarActivity.formatDate. Each instance is therefore tied to one field.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.util.Log;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

/**
 * 时间选择器
 */
class PersonalCarTimeSelectListener implements TimePickerView.OnTimeSelectListener {

    final PersonalCarActivity activity;
    final TextView timeView;

    PersonalCarTimeSelectListener(PersonalCarActivity activity, TextView timeView) {
        this.activity = activity;
        this.timeView = timeView;
    }

    @Override
    public void onTimeSelect(Date date) {
        // Logged at error level under the MainActivity tag.
        Log.e("MainActivity", "当前选择时间：" + PersonalCarActivity.formatDate(date));
        String time = PersonalCarActivity.formatDate(date);
        timeView.setText(time);
    }
}
