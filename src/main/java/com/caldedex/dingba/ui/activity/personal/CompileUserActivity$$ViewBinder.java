package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds each field and click handler. findRequiredView throws when a view is absent, so the layout
 * must contain every one of these ids.
 */
public class CompileUserActivity$$ViewBinder<T extends CompileUserActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
    target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
    view = finder.findRequiredView(source, 2131558554, "field 'saveTxt' and method 'toSave'");
    target.saveTxt = finder.castView(view, 2131558554, "field 'saveTxt'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.toSave(v);
      }
    });
    view = finder.findRequiredView(source, 2131558557, "field 'compileHeadPhotoImg'");
    target.compileHeadPhotoImg = finder.castView(view, 2131558557, "field 'compileHeadPhotoImg'");
    view = finder.findRequiredView(source, 2131558559, "field 'compileNickNameTxt'");
    target.compileNickNameTxt = finder.castView(view, 2131558559, "field 'compileNickNameTxt'");
    view = finder.findRequiredView(source, 2131558561, "field 'compileUserMsgTxt'");
    target.compileUserMsgTxt = finder.castView(view, 2131558561, "field 'compileUserMsgTxt'");
    view = finder.findRequiredView(source, 2131558555, "field 'layout'");
    target.layout = finder.castView(view, 2131558555, "field 'layout'");
    // The back view is found and given a listener but kept in no field.
    view = finder.findRequiredView(source, 2131558864, "method 'toFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.toFinish(v);
      }
    });
    view = finder.findRequiredView(source, 2131558556, "method 'toHeadPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.toHeadPhoto(v);
      }
    });
    view = finder.findRequiredView(source, 2131558558, "method 'toNickName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.toNickName(v);
      }
    });
    view = finder.findRequiredView(source, 2131558560, "method 'toUserMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.toUserMsg(v);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.saveTxt = null;
    target.compileHeadPhotoImg = null;
    target.compileNickNameTxt = null;
    target.compileUserMsgTxt = null;
    target.layout = null;
  }
}
