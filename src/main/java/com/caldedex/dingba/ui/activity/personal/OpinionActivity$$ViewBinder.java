/*
 * Connects OpinionActivity's annotated fields, text-change handler and click handlers to views in
 * its layout. bind finds each view by id and casts it into its field. It also registers a
 * TextWatcher on the feedback EditText and debounced listeners on the submit and back buttons.
 * unbind clears the four view fields.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.caldedex.dingba.R;

public class OpinionActivity$$ViewBinder<T extends OpinionActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'topTitleTxt'");
    target.topTitleTxt = finder.castView(view, R.id.title_txt, "field 'topTitleTxt'");
    // edt_opinion_write both fills opinionWriteEdt and drives onEditTextChange, so one view gets
    // the field and the watcher.
    view = finder.findRequiredView(source, R.id.edt_opinion_write, "field 'opinionWriteEdt' and method 'onEditTextChange'");
    target.opinionWriteEdt = finder.castView(view, R.id.edt_opinion_write, "field 'opinionWriteEdt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEditTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.txt_opinion_info, "field 'opinionInfoTxt'");
    target.opinionInfoTxt = finder.castView(view, R.id.txt_opinion_info, "field 'opinionInfoTxt'");
    // The submit button is bound to a field, so its enabled state can be toggled, and its click
    // runs toSubmitOpinion.
    view = finder.findRequiredView(source, R.id.btn_opinion_submit, "field 'opinionSubmitBtn' and method 'toSubmitOpinion'");
    target.opinionSubmitBtn = finder.castView(view, R.id.btn_opinion_submit, "field 'opinionSubmitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.toSubmitOpinion(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'toFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.toFinish(v);
      }
    });
  }

  /**
   * The TextWatcher and click listeners stay attached; only the field references are set to null.
   */
  @Override public void unbind(T target) {
    target.topTitleTxt = null;
    target.opinionWriteEdt = null;
    target.opinionInfoTxt = null;
    target.opinionSubmitBtn = null;
  }
}
