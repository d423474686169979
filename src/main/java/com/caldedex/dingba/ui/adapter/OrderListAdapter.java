/*
 * Feeds a fragment pager with OrderListFragments and their tab titles. Both come from lists handed
 * in through setters after construction, and each position indexes both lists.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.caldedex.dingba.ui.fragment.OrderListFragment;

import java.util.ArrayList;

public class OrderListAdapter extends FragmentPagerAdapter {
    /**
     * Both lists start null, so both setters must run before the pager calls getCount, getItem or
     * getPageTitle.
     */
    private ArrayList<OrderListFragment> fragments;
    private ArrayList<String> titles;

    public OrderListAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list needs at least as many entries as fragments, or this throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }

    public void setFragmentArrayList(ArrayList<OrderListFragment> arrayList) {
        this.fragments = arrayList;
    }

    public void setTitleArray(ArrayList<String> arrayList) {
        this.titles = arrayList;
    }
}
