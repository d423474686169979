/*
 * Binds the station-selection screen's title, link layout, side letter bar, letter overlay, list,
 * section header views and empty-state layout to its fields, and routes back-button clicks to a
 * listener. Every lookup is required, so a layout missing one of these ids fails when bind runs
 * instead of leaving a null field. unbind nulls exactly the eight fields that bind sets.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class StationSelectActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.StationSelectActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.layout_linkman, "field 'linkLayout'");
    target.linkLayout = finder.castView(view, R.id.layout_linkman, "field 'linkLayout'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.text_letter, "field 'letterText'");
    target.letterText = finder.castView(view, R.id.text_letter, "field 'letterText'");
    view = finder.findRequiredView(source, R.id.contacts_list, "field 'sortListView'");
    target.sortListView = finder.castView(view, R.id.contacts_list, "field 'sortListView'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.title_layout_catalog, "field 'title'");
    target.title = finder.castView(view, R.id.title_layout_catalog, "field 'title'");
    view = finder.findRequiredView(source, R.id.empty_relative, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_relative, "field 'emptyLayout'");
    // The back button gets only a listener and no field, so unbind leaves it untouched.
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClick'");
    view.setOnClickListener(new StationSelectBackClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields does not detach the back listener attached in bind.
    target.titleText = null;
    target.linkLayout = null;
    target.sideBar = null;
    target.letterText = null;
    target.sortListView = null;
    target.titleLayout = null;
    target.title = null;
    target.emptyLayout = null;
  }
}
