/*
 * Shows the nearby travel list: a pull-to-refresh layout wraps a RecyclerView whose adapter holds
 * an ad header and travel items. initViewsAndEvents builds the adapter and delegates, then starts
 * the presenter, which reports back through showAdData, showItemData, onLoadFailed and
 * onShowAdFail.
 */
package com.caldedex.dingba.ui.activity.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.presenter2.TravelListPresenter;
import com.caldedex.dingba.ui.adapter.TravelListAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.base.LoginHandler;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.ui.view.IAdView;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.netstatus.NetUtils;
import com.caldedex.dingbalib.widgets.BAG.BGANormalRefreshViewHolder;
import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

import java.util.ArrayList;

/**
 * 身边旅行列表主页
 *
 */
public class TravellingActivity extends BaseActivity implements LoginHandler, BaseUIView, IAdView {

    @Bind(R.id.bga_layout)
    protected BGARefreshLayout bgaLayout;

    /************ 上层页头 ************/
    @Bind(R.id.title_txt)
    protected TextView titleText;

    @Bind(R.id.recycler_travel)
    protected RecyclerView travelRecyeler;

    /**
     * 旅行列表适配器
     */
    private TravelListAdapter adapter;
    /**
     * Package-visible so TravellingRefreshDelegate can call it; set in initViewsAndEvents.
     */
    TravelListPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_travelling_layout;
    }

    @Override
    protected View getLoadingTargetView() {
        return bgaLayout;
    }

    @Override
    protected LinearLayout getTopLayout() {
        return ButterKnife.findById(this, R.id.head_layout);
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("身边旅行");
        bgaLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        bgaLayout.setDelegate(new TravellingRefreshDelegate(this));

        adapter = new TravelListAdapter();
        adapter.setHeadClickListener(new TravellingHeadAdListener(this));
        adapter.setOnItemClickListener(new TravellingItemClickListener(this));
        travelRecyeler.setAdapter(adapter);
        travelRecyeler.setHasFixedSize(true);

        // The adapter is set up before the presenter is created, so the results it reports find an
        // adapter to fill.
        presenter = new TravelListPresenter(this);
        presenter.initialized();

        // The loading view covers bgaLayout until showItemData or onLoadFailed hides it.
        showLoadingDefault();
    }

    @OnClick(R.id.back_imgbtn)
    protected void onBackClick() {
        finish();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        super.onNetworkConnected(type);
        // Only when no ad header has been set does a reconnect hide the error view and start a
        // refresh, which calls the presenter through the refresh delegate.
        if (adapter.getHeader() == null) {
            hideNetworkError();
            bgaLayout.beginRefreshing();
        }
    }

    public void onLoadFailed(ErrorType errorType, String info) {
        // Both the refresh and the load-more indicators are stopped, since either kind of request
        // may have failed.
        bgaLayout.endRefreshing();
        bgaLayout.endLoadingMore();
        hideLoading();
    }

    @Override
    public void onShowAdFail(ErrorType errorType, String info) {
        // Network errors show the given info, STATE and VOLLEY errors show a generic retry
        // message, and other types show nothing.
        if (errorType == ErrorType.NETWORK) {
            AppUtils.toast(info);
        } else if (errorType == ErrorType.STATE || errorType == ErrorType.VOLLEY) {
            AppUtils.toast("请求失败，请重试!");
        }
    }

    @Override
    public void showAdData(ArrayList<AdObject> data) {
        adapter.setHeader(data);
        // Only position 0, where the header sits, is redrawn.
        adapter.notifyItemChanged(0);
    }

    public void showItemData(ArrayList<TravelListObject> data) {
        // The list goes to the adapter and is fully redrawn; then the loading view and both
        // refresh indicators are closed, whichever request produced it.
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
        hideLoading();
        bgaLayout.endLoadingMore();
        bgaLayout.endRefreshing();
    }
}
