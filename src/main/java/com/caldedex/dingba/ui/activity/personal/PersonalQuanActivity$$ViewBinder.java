package com.caldedex.dingba.ui.activity.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;
import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

/**
 * Binds PersonalQuanActivity's views by id. findRequiredView fails if an id is missing from the
 * layout, and castView converts each view to the field's declared type. The back button only gets
 * a QuanBackClickListener that calls onBackClick, with no field stored. unbind nulls the three
 * view fields so the activity stops holding them.
 */
public class PersonalQuanActivity$$ViewBinder<T extends PersonalQuanActivity> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.base_top_title, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.base_top_title, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.quan_v_bgarefreshlayout, "field 'bgaRefreshLayout'");
        target.bgaRefreshLayout = finder.castView(view, R.id.quan_v_bgarefreshlayout, "field 'bgaRefreshLayout'");
        view = finder.findRequiredView(source, R.id.quan_v_listview, "field 'quanView'");
        target.quanView = finder.castView(view, R.id.quan_v_listview, "field 'quanView'");
        // No field is bound for the back button, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.base_top_goback, "method 'onBackClick'");
        view.setOnClickListener(new QuanBackClickListener(this,  target));
    }

    @Override public void unbind(T target) {
        target.titleText = null;
        target.bgaRefreshLayout = null;
        target.quanView = null;
    }
}
