/*
 * Binds TravellingActivity's title, refresh layout and list fields to their views and wires the
 * back button to a debounced listener that calls onBackClick; unbind clears the three fields
 * again.
 */
package com.caldedex.dingba.ui.activity.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;
import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

public class TravellingActivity$$ViewBinder<T extends TravellingActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so a
    // renamed id breaks binding at once.
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.bga_layout, "field 'bgaLayout'");
    target.bgaLayout = finder.castView(view, R.id.bga_layout, "field 'bgaLayout'");
    view = finder.findRequiredView(source, R.id.recycler_travel, "field 'travelRecyeler'");
    target.travelRecyeler = finder.castView(view, R.id.recycler_travel, "field 'travelRecyeler'");
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClick'");
    // The listener keeps both this binder and the target.
    view.setOnClickListener(
      new TravellingBackClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.bgaLayout = null;
    target.travelRecyeler = null;
  }
}
