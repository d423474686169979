/*
 * Connects PersonalCenterActivity's refresh layout, list and title fields to their views by id and
 * attaches a listener to the back button. unbind clears the three fields; the back listener is not
 * a field, so it is not touched there.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class PersonalCenterActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.personal.PersonalCenterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bga_layout, "field 'bga'");
    target.bga = finder.castView(view, R.id.bga_layout, "field 'bga'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClick'");
    view.setOnClickListener(
      new PersonalCenterBackListener(
        this, target)
    );
  }

  /**
   * Nulls the three fields that bind set. The listener stays on the back view.
   */
  @Override public void unbind(T target) {
    target.bga = null;
    target.recyclerView = null;
    target.titleText = null;
  }
}
