/*
 * Binds PhotoTailorActivity's clip layout field. It also attaches click listeners that call
 * onFinish for the no-photo button and onSubmitClick for the right button. Only clipLayout is a
 * field, so unbind nulls just that one.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;
import com.caldedex.dingbalib.widgets.clip.ClipImageLayout;

public class PhotoTailorActivity$$ViewBinder<T extends PhotoTailorActivity> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tailor_v_clip_layout, "field 'clipLayout'");
        target.clipLayout = finder.castView(view, R.id.tailor_v_clip_layout, "field 'clipLayout'");
        // onFinish also calls CommonUtils.isFastDoubleClick, so clicks on this button are filtered
        // twice: once by the listener and once by the method.
        view = finder.findRequiredView(source, R.id.tailor_no_photo, "method 'onFinish'");
        view.setOnClickListener(new PhotoFinishClickListener(this,  target));
        view = finder.findRequiredView(source, R.id.base_right_btn, "method 'onSubmitClick'");
        view.setOnClickListener(new PhotoSubmitClickListener(this,  target));
    }

    @Override public void unbind(T target) {
        target.clipLayout = null;
    }
}
