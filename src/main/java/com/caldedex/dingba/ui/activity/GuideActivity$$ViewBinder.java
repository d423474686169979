/*
 * Butter Knife binder that finds GuideActivity's ViewPager and its three RadioButtons by id and
 * stores them in the activity's fields. All four are set to null on unbind.
 */
package com.caldedex.dingba.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the layout, so bind fails before any field
    // after it is set.
    view = finder.findRequiredView(source, R.id.guide_view, "field 'guideView'");
    target.guideView = finder.castView(view, R.id.guide_view, "field 'guideView'");
    view = finder.findRequiredView(source, R.id.radio_first, "field 'firstBtn'");
    target.firstBtn = finder.castView(view, R.id.radio_first, "field 'firstBtn'");
    view = finder.findRequiredView(source, R.id.radio_second, "field 'secondBtn'");
    target.secondBtn = finder.castView(view, R.id.radio_second, "field 'secondBtn'");
    view = finder.findRequiredView(source, R.id.radio_third, "field 'thirdBtn'");
    target.thirdBtn = finder.castView(view, R.id.radio_third, "field 'thirdBtn'");
  }

  @Override
  public void unbind(T target) {
    // Cleared so the activity stops holding the views after unbinding.
    target.guideView = null;
    target.firstBtn = null;
    target.secondBtn = null;
    target.thirdBtn = null;
  }
}
