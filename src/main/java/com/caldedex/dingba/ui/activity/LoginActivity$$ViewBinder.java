/*
 * Binds the login layout to LoginActivity. Each view is looked up by id, stored in the matching
 * field where there is one, and wired to a listener that calls the activity's handler. unbind
 * clears the four stored fields and leaves the listeners attached to their views.
 */
package com.caldedex.dingba.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so every id below
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.mobile_edit, "field 'moblieEdit' and method 'mobileTextChange'");
    target.moblieEdit = finder.castView(view, R.id.mobile_edit, "field 'moblieEdit'");
    ((TextView) view).addTextChangedListener(new LoginMobileTextWatcher(this, target));
    // The code field is only stored; it gets no listener.
    view = finder.findRequiredView(source, R.id.code_edit, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.code_edit, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onGetVerticode'");
    target.codeBtn = finder.castView(view, R.id.code_btn, "field 'codeBtn'");
    view.setOnClickListener(new LoginVerticodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginSubmitClick'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view.setOnClickListener(new LoginSubmitClickListener(this, target));
    // The back button and the agreement text only get click listeners and have no field, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'onBackClick'");
    view.setOnClickListener(new LoginBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.agreement_txt, "method 'onUserAgreementClick'");
    view.setOnClickListener(new LoginAgreementClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.moblieEdit = null;
    target.codeEdit = null;
    target.codeBtn = null;
    target.loginBtn = null;
  }
}
