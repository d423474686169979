/*
 * Shows the user's coupon list in a RecyclerView inside a BGARefreshLayout. initViewsAndEvents
 * sets up the views and then asks PersonalQuanPresenter for the first page. The presenter reports
 * back through showList or onError. QuanRefreshDelegate reads the package-private presenter and
 * bgaRefreshLayout fields to drive pull-to-refresh and load-more. Both callbacks end the loading
 * dialog and both refresh states, so the UI does not stay stuck in either state.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.QuanObject;
import com.caldedex.dingba.presenter2.PersonalQuanPresenter;
import com.caldedex.dingba.ui.adapter.QuanObjectAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.widgets.BAG.BGANormalRefreshViewHolder;
import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;
import com.caldedex.dingbalib.widgets.recyclerviewdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

/**
 * 用途：优惠券列表
 */
public class PersonalQuanActivity extends BaseActivity implements BaseUIView {
    @Bind(R.id.base_top_title) protected TextView titleText;
    @Bind(R.id.quan_v_bgarefreshlayout) protected BGARefreshLayout bgaRefreshLayout;
    @Bind(R.id.quan_v_listview) protected RecyclerView quanView;

    private QuanObjectAdapter quanAdapter;

    /**
     * Package-private, so QuanRefreshDelegate can call hasMore, loadNextPage and initialized on
     * it.
     */
    PersonalQuanPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_quan;
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("我的优惠券");
        //初始化刷新控件
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        bgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // The delegate needs presenter, which is only assigned further down. This is fine because
        // a refresh callback can only arrive after this method returns.
        bgaRefreshLayout.setDelegate(new QuanRefreshDelegate(this));
        //初始化列表
        quanAdapter = new QuanObjectAdapter();
        quanView.setAdapter(quanAdapter);
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this)
                .size(getResources().getDimensionPixelSize(R.dimen.line_height))
                .color(getResources().getColor(R.color.color_line_main))
                .build();
        quanView.addItemDecoration(divider);
        // QuanItemListener's onItemAction is empty, so item actions currently have no effect.
        quanAdapter.setClickListener(new QuanItemListener(this));
        //创建presenter代理
        presenter = new PersonalQuanPresenter(this);
        // The presenter is created last, so every view it may call back into is already set up.
        // The loading dialog that follows is closed by showList or onError.
        presenter.initialized();
        showDialogLoading("", false);
    }


    @OnClick(R.id.base_top_goback)  protected void onBackClick() {
        finish();
    }

    /**
     * Ends both the load-more and the refresh state whichever one started the request, then shows
     * the message as a toast.
     */
    public void onError(ErrorType type, String msg) {
        dismissDialogLoading();
        bgaRefreshLayout.endLoadingMore();
        bgaRefreshLayout.endRefreshing();
        AppUtils.toast(msg);
    }

    /**
     * Replaces the adapter's list with the one passed in rather than appending to it. For paging
     * to add rows, the presenter must pass the full list it has built up so far.
     */
    public void showList(ArrayList<QuanObject> objectArrayList) {
        quanAdapter.setArrayList(objectArrayList);
        quanAdapter.notifyDataSetChanged();
        bgaRefreshLayout.endLoadingMore();
        bgaRefreshLayout.endRefreshing();
        dismissDialogLoading();
    }



}
