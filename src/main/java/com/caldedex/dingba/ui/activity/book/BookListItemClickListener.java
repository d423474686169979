/*
 * Starts ChoiseListActivity for a result when a hot-travel row is tapped, and passes that row's
 * title id under the key sid.
 */
package com.caldedex.dingba.ui.activity.book;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.caldedex.dingba.entity.HotTravelObject;

class BookListItemClickListener
  implements AdapterView.OnItemClickListener
{
  final BookListActivity activity;
  
  BookListItemClickListener(BookListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Bundle bundle = new Bundle();
    // The cast assumes hotAdapter holds HotTravelObject items, so the tapped position must be a
    // valid adapter index.
    bundle.putString("sid", ((HotTravelObject)this.activity.hotAdapter.getItem(position)).getTitleId());
    this.activity.readyGoForResult(ChoiseListActivity.class, 125, bundle);
  }
}
