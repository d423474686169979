/*
 * Full-screen first-run guide with swipe-back off. Three inflated pages are shown in a ViewPager
 * through GuidePagerAdapter, page changes go to GuidePageChangeListener, and the third page's
 * main_btn goes to GuideMainClickListener, each given this activity. Opening it stores false under
 * firstOpenAppFlag, the flag LaunchActivity checks before sending the user here.
 */
package com.caldedex.dingba.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import butterknife.Bind;

import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.utils.PreferenceKeys;
import com.caldedex.dingbalib.utils.SharePrefUtil;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {
    @Bind(R.id.guide_view)
    protected ViewPager guideView;
    @Bind(R.id.radio_first)
    protected RadioButton firstBtn;
    @Bind(R.id.radio_second)
    protected RadioButton secondBtn;
    @Bind(R.id.radio_third)
    protected RadioButton thirdBtn;

    /**
     * Package-private and filled before the adapter is attached.
     */
    ArrayList<View> pageViews = new ArrayList<>();

    @Override
    protected boolean isSwipeBack() {
        return false;
    }

    @Override
    protected boolean reqFullScreen() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViewsAndEvents() {
        // Inflated with no parent, so the root layout_ attributes of each page are ignored.
        View view1 = LayoutInflater.from(this).inflate(R.layout.viewpager_guide_first, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.viewpager_guide_second, null);
        View view3 = LayoutInflater.from(this).inflate(R.layout.viewpager_guide_third, null);
        ImageButton imageButton = (ImageButton) view3.findViewById(R.id.main_btn);
        imageButton.setOnClickListener(new GuideMainClickListener(this));

        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);

        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(this);
        guideView.setAdapter(guidePagerAdapter);
        guideView.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.guide_view_margin));
        guideView.addOnPageChangeListener(new GuidePageChangeListener(this));

        // Saved when the guide opens, so leaving it early still skips the guide on the next
        // launch.
        SharePrefUtil.saveBoolean(GuideActivity.this, PreferenceKeys.firstOpenAppFlag, false);
    }
}
