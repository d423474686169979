/*
 * Turns a checked bottom radio button into a jump to the matching main pager page, without a
 * scroll animation.
 */
package com.caldedex.dingba.ui.fragment;

import android.widget.RadioGroup;

import com.caldedex.dingba.R;

class MainRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final MainFragment fragment;

    MainRadioCheckListener(MainFragment target) {
        this.fragment = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Unknown ids do nothing. Any page change made here checks the same button again, which is
        // already checked, so the two listeners do not loop.
        switch (checkedId) {
            case R.id.circle_rbtn:
                fragment.mainPager.setCurrentItem(0, false);
                break;
            case R.id.find_rbtn:
                fragment.mainPager.setCurrentItem(1, false);
                break;
            case R.id.personal_rbtn:
                fragment.mainPager.setCurrentItem(2, false);
                break;
        }
    }
}
