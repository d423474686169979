/*
 * Connects PhotoListScanActivity to its layout. bind looks up each required view by id and casts
 * it into the activity's matching field. It attaches click listener objects, each built from this
 * binder and the target, to the submit, back and check views. unbind clears the four view fields
 * again.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class PhotoListScanActivity$$ViewBinder<T extends PhotoListScanActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.loadInfoTxt =  finder.castView(finder.<View>findRequiredView(source, R.id.load_info_txt, "field 'loadInfoTxt'"), R.id.load_info_txt, "field 'loadInfoTxt'");
    View view;
    // The submit view both fills a field and gets a listener, so it is looked up once and reused;
    // the description string names both uses for the error ButterKnife raises when a required view
    // is absent.
    view = finder.<View>findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onSubmit'");
    target.submitBtn =  finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    view.setOnClickListener(new PhotoScanSubmitClickListener(this, target));
    target.viewPager =  finder.castView(finder.<View>findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.checkImg =  finder.castView(finder.<View>findRequiredView(source, R.id.check_img, "field 'checkImg'"), R.id.check_img, "field 'checkImg'");
    finder.<View>findRequiredView(source, R.id.back_layout2, "method 'onBackClick'").setOnClickListener(new PhotoScanBackClickListener(this, target));
    finder.<View>findRequiredView(source, R.id.check_layout, "method 'onCheckClick'").setOnClickListener(new PhotoListCheckClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.loadInfoTxt = null;
    target.submitBtn = null;
    target.viewPager = null;
    target.checkImg = null;
  }
}
