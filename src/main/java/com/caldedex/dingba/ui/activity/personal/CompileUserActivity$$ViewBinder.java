/*
 * Connects CompileUserActivity's annotated fields and click handlers to views in its layout. bind
 * finds each view by id and casts it into its field. It also attaches debounced click listeners
 * that call the activity's handler methods. unbind clears the six view fields.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.caldedex.dingba.R;

public class CompileUserActivity$$ViewBinder<T extends CompileUserActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, with the quoted field or method
   * text in the message. Every id listed here must therefore exist in activity_compile_user.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
    // txt_top_text both fills saveTxt and runs toSave. The listener is attached to the same view
    // before the variable is reassigned.
    view = finder.findRequiredView(source, R.id.txt_top_text, "field 'saveTxt' and method 'toSave'");
    target.saveTxt = finder.castView(view, R.id.txt_top_text, "field 'saveTxt'");
    // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap on save does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.toSave(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_compile_headPhoto, "field 'compileHeadPhotoImg'");
    target.compileHeadPhotoImg = finder.castView(view, R.id.img_compile_headPhoto, "field 'compileHeadPhotoImg'");
    view = finder.findRequiredView(source, R.id.txt_compile_nickName, "field 'compileNickNameTxt'");
    target.compileNickNameTxt = finder.castView(view, R.id.txt_compile_nickName, "field 'compileNickNameTxt'");
    view = finder.findRequiredView(source, R.id.txt_compile_userMsg, "field 'compileUserMsgTxt'");
    target.compileUserMsgTxt = finder.castView(view, R.id.txt_compile_userMsg, "field 'compileUserMsgTxt'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    // back_imgbtn and the three row layouts bind only a method. No field holds them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'toFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.toFinish(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_compile_headPhoto, "method 'toHeadPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.toHeadPhoto(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_compile_nickName, "method 'toNickName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.toNickName(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayout_compile_userMsg, "method 'toUserMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.toUserMsg(v);
      }
    });
  }

  /**
   * Listeners set in bind stay on their views; only the field references are set to null.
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
