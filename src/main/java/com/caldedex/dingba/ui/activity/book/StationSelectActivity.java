/*
 * Shows a station list with a letter side bar. initViewsAndEvents ties the bar to the letter
 * overlay, installs the adapter and item listener, shows a loading dialog and starts a
 * StationSelectPresenter built with the "type" extra. showContactsList takes a list and either
 * fills the adapter or shows the empty layout, then closes the dialog. The SectionIndexer methods
 * map list positions to and from the first sort letter of each entry, reading the entries from the
 * presenter.
 */
package com.caldedex.dingba.ui.activity.book;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.CityItemObject;
import com.caldedex.dingba.presenter2.StationSelectPresenter;
import com.caldedex.dingba.ui.adapter.StationAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingbalib.widgets.SlideBar;

import java.util.ArrayList;

public class StationSelectActivity extends BaseActivity implements SectionIndexer, BaseUIView {
    @Bind(R.id.title_txt)
    protected TextView titleText;
    @Bind(R.id.layout_linkman)
    protected LinearLayout linkLayout;

    @Bind(R.id.sidrbar)
    protected SlideBar sideBar;
    @Bind(R.id.contacts_list)
    protected ListView sortListView;
    @Bind(R.id.text_letter)
    protected TextView letterText;
    @Bind(R.id.title_layout)
    protected LinearLayout titleLayout;
    @Bind(R.id.title_layout_catalog)
    protected TextView title;

    @Bind(R.id.empty_relative)
    protected RelativeLayout emptyLayout;

    StationAdapter adapter;
    StationSelectPresenter cityPresenter;
    /**
     * Stays 0 when no "type" extra is passed; the value is handed to the presenter.
     */
    private int type = 0;

    /**
     * Closes the loading dialog and shows a toast; the list and empty layout are left as they
     * were.
     */
    public void showNoPermission() {
        dismissDialogLoading();
        AppUtils.toast("没有权限");
    }
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("type")) {
            type = extras.getInt("type");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_station_select;
    }

    /**
     * Looks up the view with id R.id.title; this is not the field named title, which holds the
     * title_layout_catalog view.
     */
    @Override
    protected LinearLayout getTopLayout() {
        return ButterKnife.findById(this, R.id.title);
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("选择车站");
        AppUtils.resetTextView(this, titleText);
        //快速滚动栏
        sideBar.setTextView(letterText);
        sideBar.setOnTouchingLetterChangedListener(new StationSelectLetterListener(this));
        //获取车站选择的适配器
        adapter = new StationAdapter(this);

        sortListView.setAdapter(adapter);
        sortListView.setOnItemClickListener(new StationSelectItemClickListener(this));
        // The dialog opened here is closed by showContactsList or showNoPermission.
        showDialogLoading("", true);
        cityPresenter = new StationSelectPresenter(StationSelectActivity.this, type);
        cityPresenter.initialized();

    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the char code of the first sort letter, so "B" gives 66; -1 when getCity
        // returns null, and an empty sort string throws.
        CityItemObject entity = cityPresenter.getCity(position);
        if (entity != null) {
            return (int) entity.getSortLetters().charAt(0);
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        // No section array is supplied; sections are plain char codes.
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear search for the first entry whose upper-cased first sort letter equals the code,
        // so 66 finds the first "b" or "B" entry; -1 if none matches. Only this method
        // upper-cases, so position-to-section and back agree only for entries whose sort letter is
        // already upper case.
        ArrayList<CityItemObject> sourceDateList = cityPresenter.getCities();
        for (int i = 0; i < sourceDateList.size(); i++) {
            String sortStr = sourceDateList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    @OnClick({R.id.back_imgbtn})
    protected void onBackClick() {

        finish();
    }

    public void showContactsList(ArrayList<CityItemObject> _list) {
        // A null or empty list shows the empty layout and leaves the adapter contents and scroll
        // listener as they were.
        if (_list == null || _list.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            // The scroll listener is set again on every non-empty call, replacing the previous
            // one.
            sortListView.setOnScrollListener(new StationSelectScrollListener(this));
            adapter.setList(_list);
            adapter.notifyDataSetChanged();
        }
        // Runs in both branches, so the dialog from initViewsAndEvents is closed whatever the list
        // holds.
        dismissDialogLoading();
    }
}
