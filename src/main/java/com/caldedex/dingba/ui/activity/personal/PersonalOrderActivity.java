/*
 * Hosts three OrderListFragment pages, created with indexes 0, 1 and 2, in a ViewPager linked to a
 * fixed-mode TabLayout, with a back button that finishes the activity. The fragments and the
 * titles are handed to OrderListAdapter as two lists in the same order, so fragment i pairs with
 * title i.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.adapter.OrderListAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.fragment.OrderListFragment;

import java.util.ArrayList;

/**
 * 订单界面
 */
public class PersonalOrderActivity extends BaseActivity {

    @Bind(R.id.title_txt)
    protected TextView titleText;
    @Bind(R.id.layout_tab)
    protected TabLayout mTabLayout;
    @Bind(R.id.view_pager_order)
    protected ViewPager mViewPager;

    private OrderListAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_personal_order;
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("");
        ArrayList<OrderListFragment> fragmentArrayList = new ArrayList<>();//订单列表
        fragmentArrayList.add(OrderListFragment.newInstance(0));
        fragmentArrayList.add(OrderListFragment.newInstance(1));
        fragmentArrayList.add(OrderListFragment.newInstance(2));
        ArrayList<String> titleList = new ArrayList<>(); //标题
        titleList.add("");
        titleList.add("");
        titleList.add("");

        //设置TabLayout
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(titleList.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titleList.get(1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titleList.get(2)));
        //设置ViewPager
        adapter = new OrderListAdapter(getSupportFragmentManager());
        // The fragment list and the title list must stay the same length and order, since they are
        // matched by position.
        adapter.setFragmentArrayList(fragmentArrayList);
        adapter.setTitleArray(titleList);
        mViewPager.setAdapter(adapter);
        // A limit of 3 keeps every page alive. With three pages, the other two are never more than
        // two pages away from the current one.
        mViewPager.setOffscreenPageLimit(3);
        // Linking the tabs to the pager keeps tab selection and swiping in step.
        mTabLayout.setupWithViewPager(mViewPager);
        // The page change listener is built from this activity.
        mViewPager.addOnPageChangeListener(new OrderPageChangeListener(PersonalOrderActivity.this));
    }

    @OnClick(R.id.back_imgbtn)
    protected void onBackImgBtn(){
        finish();
    }


}
