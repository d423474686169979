/*
 * Writes the time chosen on a wheel dialog into BookListActivity's label, selected BookTimeObject
 * and order info. Nothing changes if the wheel still shows the activity's unselected label.
 * timeList must be the list the wheel was filled from, because wheel indexes are read back into
 * it.
 */
package com.caldedex.dingba.ui.activity.book;

import android.content.DialogInterface;

import com.caldedex.dingba.entity.BookTimeObject;
import com.caldedex.dingbalib.widgets.WheelView;

import java.util.ArrayList;

class TimeWheelConfirmListener
  implements DialogInterface.OnClickListener
{
  final BookListActivity activity;
  final WheelView wheelView;
  final int pickerType;
  final ArrayList<BookTimeObject> timeList;
  
  TimeWheelConfirmListener(BookListActivity activity, WheelView wheelView, int pickerType, ArrayList<BookTimeObject> timeList)
  {
    this.activity = activity;
    this.wheelView = wheelView;
    this.pickerType = pickerType;
    this.timeList = timeList;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    try
    {
      String selectedText = this.wheelView.getSelectedText();
      int selected = this.wheelView.getSelected();
      if (!selectedText.equals(this.activity.unselectedLabel))
      {
        // type 0 picks the departure time, any other type the return time
        if (this.pickerType == 0)
        {
          this.activity.mStartTime.setText(selectedText);
          // For a departure pick the wheel index maps straight into timeList, so wheel slot 2
          // takes timeList.get(2).
          this.activity.departureTime = this.timeList.get(selected);
          this.activity.orderInfo.setStartTime(this.activity.departureTime.getTime());
          this.activity.mSelectTxt.setEnabled(true);
          this.activity.mBuyTicket.setEnabled(true);
        }
        else
        {
          this.activity.mReturnTxt.setText(selectedText);
          // For a return pick timeList is read one below the wheel index, so slot 3 takes
          // timeList.get(2). Slot 0 would throw IndexOutOfBoundsException, which the empty catch
          // absorbs, and in that case the label has already been set but the time and order have
          // not.
          this.activity.returnTime = this.timeList.get(selected - 1);
          this.activity.orderInfo.setRtime(this.activity.returnTime.getTime());
        }
      }
    }
    catch (RuntimeException e) {}
  }
}
