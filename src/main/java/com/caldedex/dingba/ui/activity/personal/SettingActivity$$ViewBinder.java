/*
 * Binds SettingActivity's three view fields: title, version text and logout button. It attaches a
 * debouncing listener to each of the seven clickable views, and each listener calls the matching
 * SettingActivity method. Every findRequiredView fails if its id is missing from the layout, so
 * the layout must contain all ten ids. unbind clears only the fields, not the listeners.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.base_top_title, "field 'topTitleTxt'");
        target.topTitleTxt = finder.castView(view, R.id.base_top_title, "field 'topTitleTxt'");
        view = finder.findRequiredView(source, R.id.setting_v_version_text, "field 'versionText'");
        target.versionText = finder.castView(view, R.id.setting_v_version_text, "field 'versionText'");
        // The logout button is both stored as a field and given a listener, so one lookup serves
        // both.
        view = finder.findRequiredView(source, R.id.setting_v_cancel_btn, "field 'logoutBtn' and method 'toCancel'");
        target.logoutBtn = finder.castView(view, R.id.setting_v_cancel_btn, "field 'logoutBtn'");
        view.setOnClickListener(new SettingCancelClickListener(this,  target));
        view = finder.findRequiredView(source, R.id.setting_v_clear_cache_btn, "method 'toClear'");
        view.setOnClickListener(new SettingClearClickListener(this,  target));
        view = finder.findRequiredView(source, R.id.setting_v_opinion_btn, "method 'toOpinion'");
        view.setOnClickListener(new SettingOpinionClickListener(this,  target));
        view = finder.findRequiredView(source, R.id.setting_v_update_btn, "method 'toUpdate'");
        view.setOnClickListener(new SettingUpdateClickListener(this,  target));
        view = finder.findRequiredView(source, R.id.setting_v_about_btn, "method 'toAbout'");
        view.setOnClickListener(new SettingAboutClickListener(this,  target));
        view = finder.findRequiredView(source, R.id.setting_v_conn_btn, "method 'toConn'");
        view.setOnClickListener(new SettingConnClickListener(this,  target));
        view = finder.findRequiredView(source, R.id.base_top_goback, "method 'onBackClick'");
        view.setOnClickListener(new SettingBackClickListener(this,  target));
    }

    /**
     * Only views stored in fields are nulled here. The listeners stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.topTitleTxt = null;
        target.versionText = null;
        target.logoutBtn = null;
    }
}
