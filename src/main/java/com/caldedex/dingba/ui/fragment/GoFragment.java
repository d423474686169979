/*
 * Shows the app's home list: an ad header above travel package rows, loaded by AdPresenter and
 * GoPresenter, both created in initViewsAndEvents. On first visibility it shows cached lists when
 * both exist and refreshes after a delay. Otherwise it loads from the network, or shows the
 * network error view when offline. Results arrive through showAdData, onShowAdFail, showItemData
 * and onTravelLoadFail. Pull-to-refresh, header taps and item taps go through GoRefreshDelegate,
 * GoHeadClickListener and GoTravelItemClickListener.
 */
package com.caldedex.dingba.ui.fragment;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.presenter2.AdPresenter;
import com.caldedex.dingba.presenter2.GoPresenter;
import com.caldedex.dingba.ui.activity.book.BookListActivity;
import com.caldedex.dingba.ui.adapter.TravelPairAdapter;
import com.caldedex.dingba.ui.base.BaseFragment;
import com.caldedex.dingba.ui.base.LoginHandler;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.ui.view.IAdView;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.netstatus.NetStateReceiver;
import com.caldedex.dingbalib.netstatus.NetUtils;
import com.caldedex.dingbalib.widgets.BAG.BGANormalRefreshViewHolder;
import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

import java.util.ArrayList;

public class GoFragment extends BaseFragment implements LoginHandler, BaseUIView, IAdView {

    @Bind(R.id.titleText)
    protected TextView titleText;
    @Bind(R.id.goRecycler)
    protected RecyclerView goRecycler;
    @Bind(R.id.bga)
    protected BGARefreshLayout bga;

    private TravelPairAdapter goAdapter;

    GoPresenter travelPresenter;

    AdPresenter adPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_go;
    }

    @Override
    protected View getLoadingTargetView() {
        return bga;
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText(getResources().getString(R.string.app_name));
        bga.setRefreshViewHolder(new BGANormalRefreshViewHolder(getContext(), true));
        bga.setDelegate(new GoRefreshDelegate(this));

        goAdapter = new TravelPairAdapter();

        goAdapter.setHeadClickListener(new GoHeadClickListener(this));
        goAdapter.setOnItemClickListener(new GoTravelItemClickListener(this));

        goRecycler.setAdapter(goAdapter);

        travelPresenter = new GoPresenter(this);
        // Both presenters exist before the tab is first shown, and onFirstUserVisible relies on
        // that when it reads their cached lists.
        adPresenter = new AdPresenter(1, this, this);
    }

    public void onTravelLoadFail(ErrorType errorType, String msg) {
        // Stops both refresh modes and the first-load spinner, without the toast that the ad
        // failure path shows.
        bga.endRefreshing();
        bga.endLoadingMore();
        hideLoading();
    }

    @Override
    public void loginSuccess(int reqCode) {
        // Runs after a successful login round trip and opens BookListActivity.
        readyGo(BookListActivity.class);
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // 是否有缓存
        ArrayList<AdObject> adArray = adPresenter.getAdList();
        ArrayList<TravelListObject> items = travelPresenter.getTravelList();
        // The cache is used only when both lists are non-empty. For example, 3 cached ads with 0
        // travel items fall to the else branch, which reloads both.
        if (adArray != null && adArray.size() > 0 && items != null && items.size() > 0) {
            showAdData(adArray);
            showItemData(items);
            if (NetStateReceiver.isNetworkAvailable()) {
                // The Handler binds to the calling thread's looper. GoRefreshRunnable runs 600 ms
                // later, when the cached lists are already in the adapter.
                new Handler().postDelayed(new GoRefreshRunnable(this), 600);
            }
        } else {
            if (NetStateReceiver.isNetworkAvailable()) {
                showLoadingDefault();
                adPresenter.initialized();
                travelPresenter.initialized();
            } else {
                showNetworkError();
            }
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        super.onNetworkConnected(type);
        // Refreshes on reconnect only while the adapter reports no ad header.
        if (goAdapter.getHeader() == null) {
            hideNetworkError();
            bga.beginRefreshing();
        }
    }

    @Override
    public void onShowAdFail(ErrorType errorType, String msg) {
        // NETWORK errors show the presenter's message, STATE and VOLLEY show a fixed retry prompt,
        // and any other type shows no toast. The header is reset to an empty list in every case.
        if (errorType == ErrorType.NETWORK) {
            AppUtils.toast(msg);
        } else if (errorType == ErrorType.STATE || errorType == ErrorType.VOLLEY) {
            AppUtils.toast("请求失败，请重试!");
        }
        goAdapter.setHeader(new ArrayList<AdObject>());
        goAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAdData(ArrayList<AdObject> adList) {
        // The same list is given to the adapter both as its ad array and as its header.
        goAdapter.setAdArray(adList);
        // The first header adds a row in front of the package rows, so the whole list is redrawn.
        goAdapter.setHeader(adList);
        goAdapter.notifyDataSetChanged();
    }

    /**
     * Called with cached data from onFirstUserVisible. Besides swapping the rows, it ends every
     * loading indicator.
     */
    public void showItemData(ArrayList<TravelListObject> array) {
        goAdapter.setItems(array);
        goAdapter.notifyDataSetChanged();
        hideLoading();
        bga.endRefreshing();
        bga.endLoadingMore();
    }
}
