/*
 * Forwards each checked-state change of the bound button to JourneyInfoActivity.onCheckChange. The
 * new checked value is not passed along, and there is no debouncing here.
 */
package com.caldedex.dingba.ui.activity.book;

import android.widget.CompoundButton;

class JourneyCheckChangeListener
  implements CompoundButton.OnCheckedChangeListener
{
  final JourneyInfoActivity$$ViewBinder binder;
  final JourneyInfoActivity activity;
  
  JourneyCheckChangeListener(JourneyInfoActivity$$ViewBinder binder, JourneyInfoActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    this.activity.onCheckChange();
  }
}
