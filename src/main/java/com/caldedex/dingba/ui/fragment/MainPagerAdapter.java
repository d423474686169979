/*
 * Supplies the main pager's pages straight from the main fragment's pageFragments list, so page
 * count and order follow that list.
 */
package com.caldedex.dingba.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MainPagerAdapter extends FragmentPagerAdapter {
    final MainFragment fragment;

    public MainPagerAdapter(MainFragment target, FragmentManager fm) {
        super(fm);
        this.fragment = target;
    }

    @Override
    public int getCount() {
        return fragment.pageFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance rather than creating one, so each tab keeps a single
        // fragment object.
        return fragment.pageFragments.get(position);
    }
}
