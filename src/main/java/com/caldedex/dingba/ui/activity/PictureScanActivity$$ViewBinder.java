/*
 * Binds the picture viewer layout to PictureScanActivity. The pager and the radio group are stored
 * in fields, and the back and save buttons get click listeners that call the activity's handlers.
 * unbind clears only the two fields.
 */
package com.caldedex.dingba.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class PictureScanActivity$$ViewBinder<T extends PictureScanActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    // These two buttons have no field, so only their listeners are set.
    view = finder.findRequiredView(source, R.id.scan_back_btn, "method 'onBackClick'");
    view.setOnClickListener(new PictureBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.save_img_btn, "method 'onSaveImgClick'");
    view.setOnClickListener(new PictureSaveClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.radioGroup = null;
  }
}
