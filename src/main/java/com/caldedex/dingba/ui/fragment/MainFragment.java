/*
 * Hosts the app's three main tabs in a view pager paired with a radio group. The constructor fills
 * pageFragments, which the pager adapter reads by index, so list order fixes tab order.
 * MainRadioCheckListener turns button checks into page moves, and MainPageChangeListener turns
 * swipes into button checks. Event 32 returns to the first tab.
 */
package com.caldedex.dingba.ui.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.base.BaseFragment;
import com.caldedex.dingbalib.eventbus.EventCenter;
import com.caldedex.dingbalib.eventbus.IEventReceiverListenter;
import com.caldedex.dingbalib.utils.Logger;
import com.caldedex.dingbalib.widgets.viewpager.CustomViewPager;

import java.util.ArrayList;

public class MainFragment extends BaseFragment implements IEventReceiverListenter {

    @Bind(R.id.main_viewpager)
    protected CustomViewPager mainPager;
    @Bind(R.id.main_radio)
    protected RadioGroup mainRadio;
    @Bind(R.id.circle_rbtn)
    protected RadioButton dingBtn;
    @Bind(R.id.find_rbtn)
    protected RadioButton findBtn;
    @Bind(R.id.personal_rbtn)
    protected RadioButton personalBtn;

    /**
     * Index 0 is the go tab, 1 is find and 2 is personal. Both listeners hard-code these
     * positions.
     */
    ArrayList<BaseFragment> pageFragments = new ArrayList<>();

    public MainFragment() {
        GoFragment tab1 = new GoFragment();
        FindFragment tab2 = new FindFragment();
        PersonalFragment tab3 = new PersonalFragment();
        pageFragments.add(tab1);
        pageFragments.add(tab2);
        pageFragments.add(tab3);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main_layout;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(MainFragment.this, getSupportFragmentManager());
        mainPager.setAdapter(pagerAdapter);
        mainPager.setScrollable(true);
        // With a limit of 4 and only three pages, every tab stays alive once it is created instead
        // of being destroyed when off screen.
        mainPager.setOffscreenPageLimit(4);
        mainPager.setCurrentItem(0);

        mainPager.addOnPageChangeListener(new MainPageChangeListener(MainFragment.this));

        mainRadio.setOnCheckedChangeListener(new MainRadioCheckListener(MainFragment.this));

        // Checking the first button fires MainRadioCheckListener, which selects page 0 without
        // animation.
        dingBtn.setChecked(true);
    }


    @Override
    public void loginSuccess(int type) {
        Logger.e("登录成功——mainfragment");
    }

    @Override
    public void onEventMainThread(EventCenter center) {
        switch (center.getEventCode()) {
            // back to the first tab
            case 32:
                mainPager.setCurrentItem(0,false);
                dingBtn.setChecked(true);
                break;
        }
    }
}
