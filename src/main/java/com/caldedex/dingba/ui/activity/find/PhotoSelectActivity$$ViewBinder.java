/*
 * Connects PhotoSelectActivity to its layout. bind finds each required view by id, casts it into
 * the matching activity field, and gives the finish, album-select, album overlay, preview and back
 * views listener objects built from this binder and the target. Views that both fill a field and
 * get a listener share one lookup through the local view variable. unbind sets the eight view
 * fields back to null.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class PhotoSelectActivity$$ViewBinder<T extends PhotoSelectActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.titleTxt =  finder.castView(finder.<View>findRequiredView(source, R.id.title_txt, "field 'titleTxt'"), R.id.title_txt, "field 'titleTxt'");
    View view;
    view = finder.<View>findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onFinishClick'");
    target.finishBtn =  finder.castView(view, R.id.finish_btn, "field 'finishBtn'");
    view.setOnClickListener(new PhotoSelectFinishClickListener(this, target));
    target.photoGridview =  finder.castView(finder.<View>findRequiredView(source, R.id.photo_gridview, "field 'photoGridview'"), R.id.photo_gridview, "field 'photoGridview'");
    target.albumList =  finder.castView(finder.<View>findRequiredView(source, R.id.album_list, "field 'albumList'"), R.id.album_list, "field 'albumList'");
    view = finder.<View>findRequiredView(source, R.id.select_txt, "field 'selectTxt' and method 'onSelectClick'");
    target.selectTxt =  finder.castView(view, R.id.select_txt, "field 'selectTxt'");
    view.setOnClickListener(new PhotoSelectSelectClickListener(this, target));
    // The album_layout overlay is stored as albumRlayout, and its click is routed to
    // onAlbumListOutSideClick, which hides the album list.
    view = finder.<View>findRequiredView(source, R.id.album_layout, "field 'albumRlayout' and method 'onAlbumListOutSideClick'");
    target.albumRlayout =  finder.castView(view, R.id.album_layout, "field 'albumRlayout'");
    view.setOnClickListener(new PhotoSelectOutsideClickListener(this, target));
    view = finder.<View>findRequiredView(source, R.id.preview_txt, "field 'previewTxt' and method 'onPreviewClick'");
    target.previewTxt =  finder.castView(view, R.id.preview_txt, "field 'previewTxt'");
    view.setOnClickListener(new PhotoSelectPreviewClickListener(this, target));
    target.divisionText =  finder.castView(finder.<View>findRequiredView(source, R.id.division_txt, "field 'divisionText'"), R.id.division_txt, "field 'divisionText'");
    // back_layout only gets a listener and has no field, so unbind has nothing to clear for it.
    finder.<View>findRequiredView(source, R.id.back_layout, "method 'onBackClick'").setOnClickListener(new PhotoSelectBackClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.titleTxt = null;
    target.finishBtn = null;
    target.photoGridview = null;
    target.albumList = null;
    target.selectTxt = null;
    target.albumRlayout = null;
    target.previewTxt = null;
    target.divisionText = null;
  }
}
