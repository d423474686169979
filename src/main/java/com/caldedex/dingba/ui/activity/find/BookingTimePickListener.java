/*
 * Dialog button handler for the start-time wheel. It copies the wheel's selected text into the
 * start-time label and the order info, then has BookingActivity request the price for that date
 * and update the buy button state.
 */
package com.caldedex.dingba.ui.activity.find;

import android.content.DialogInterface;

import com.caldedex.dingbalib.widgets.WheelView;

class BookingTimePickListener implements DialogInterface.OnClickListener {
    final BookingActivity activity;
    final WheelView wheelView;

    BookingTimePickListener(BookingActivity activity, WheelView wheelView) {
        this.activity = activity;
        this.wheelView = wheelView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String startTime = wheelView.getSelectedText();
        activity.startTimeTxt.setText(startTime);
        activity.orderInfo.setStartTime(startTime);
        activity.requestPriceByDate();
        activity.updateBuyButtonState();
    }
}
