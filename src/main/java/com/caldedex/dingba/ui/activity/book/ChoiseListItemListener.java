/*
 * Sends the item the user signs for back to whichever activity started ChoiseListActivity for a
 * result, then closes the list. Plain row taps do nothing.
 */
package com.caldedex.dingba.ui.activity.book;

import android.app.Activity;
import android.content.Intent;

import com.caldedex.dingba.entity.ChoiseListObject;
import com.caldedex.dingba.ui.adapter.ChoiseListClickListener;

class ChoiseListItemListener
  implements ChoiseListClickListener
{
  final ChoiseListActivity activity;
  
  ChoiseListItemListener(ChoiseListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(int position, ChoiseListObject item) {}
  
  @Override
  public void onSignClick(int position, ChoiseListObject item)
  {
    Intent intent = new Intent();
    // This compiles only because ChoiseListObject is Serializable or Parcelable, and the receiver
    // reads it back under the key data.
    intent.putExtra("data", item);
    this.activity.setResult(Activity.RESULT_OK, intent);
    this.activity.finish();
  }
}
