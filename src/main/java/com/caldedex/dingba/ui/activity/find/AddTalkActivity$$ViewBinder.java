/*
 * Wires AddTalkActivity's views to its fields and hooks up its input and click handlers. bind
 * stores addTalkTxt, contentTxt, photoGridview and submitBtn from required views looked up by
 * resource id. The content field gets a TextWatcher that calls onContentTextChange on every edit.
 * Submit and cancel get debounced click listeners. unbind nulls the four stored fields.
 */
package com.caldedex.dingba.ui.activity.find;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.caldedex.dingba.R;

public class AddTalkActivity$$ViewBinder<T extends AddTalkActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_addTalk, "field 'addTalkTxt'");
    target.addTalkTxt = finder.castView(view, R.id.txt_addTalk, "field 'addTalkTxt'");
    // The same view is stored as contentTxt and cast to TextView to register the watcher.
    view = finder.findRequiredView(source, R.id.edit_txt_content, "field 'contentTxt' and method 'onContentTextChange'");
    target.contentTxt = finder.castView(view, R.id.edit_txt_content, "field 'contentTxt'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        // Only onTextChanged forwards to the activity, matching its TEXT_CHANGED callback. The
        // before and after callbacks are empty.
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onContentTextChange();
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(android.text.Editable p0) {
        }
      });
    view = finder.findRequiredView(source, R.id.gridview_photo, "field 'photoGridview'");
    target.photoGridview = finder.castView(view, R.id.gridview_photo, "field 'photoGridview'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'submitBtn' and method 'onSendClick'");
    target.submitBtn = finder.castView(view, R.id.btn_submit, "field 'submitBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSendClick();
        }
      });
    // The cancel button only gets a listener and is not kept on a field.
    view = finder.findRequiredView(source, R.id.imgbtn_cancel, "method 'onCancelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCancelClick();
        }
      });
  }

  /**
   * The listeners attached in bind stay on the views after the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.addTalkTxt = null;
    target.contentTxt = null;
    target.photoGridview = null;
    target.submitBtn = null;
  }
}
