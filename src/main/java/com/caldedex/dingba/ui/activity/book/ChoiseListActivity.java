/*
 * Shows a pull-to-refresh list of ChoiseListObject rows for one selection id, loaded by
 * ChoiseListPresenter.
 */
package com.caldedex.dingba.ui.activity.book;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.ChoiseListObject;
import com.caldedex.dingba.presenter2.ChoiseListPresenter;
import com.caldedex.dingba.ui.adapter.ChoiseListAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.widgets.BAG.BGANormalRefreshViewHolder;
import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;
import com.caldedex.dingbalib.widgets.recyclerviewdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

/**
 * Lists the choices for the selection id passed in as "sid". Refresh and load-more both end
 * through showData, or through onLoadFail when the request fails.
 */
public class ChoiseListActivity extends BaseActivity implements BaseUIView{
    @Bind(R.id.bga_layout)
    protected BGARefreshLayout mRefreshLayout;
    @Bind(R.id.title_txt)
    protected TextView titleText;
    @Bind(R.id.recycle_list)
    protected RecyclerView mRecyclerView;
    /**
     * Stays empty when the extras lack "sid". The presenter receives whatever value this holds
     * when initViewsAndEvents runs.
     */
    private  String  selectionId="";
    ChoiseListPresenter choisePresenter;
    private ChoiseListAdapter choiseAdapter;


    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without the containsKey check, getString on a missing key would return null and
        // overwrite the empty default.
        if (extras.containsKey("sid")){
            selectionId=extras.getString("sid");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choise_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("选择列表");
        // The refresh header and ChoiseListRefreshDelegate are attached before the presenter
        // starts, so pull and load-more gestures are handled from the first load on.
        mRefreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        mRefreshLayout.setDelegate(new ChoiseListRefreshDelegate(this));
        choiseAdapter=new ChoiseListAdapter();
        choiseAdapter.setItemClick(new ChoiseListItemListener(this));
        mRecyclerView.setAdapter(choiseAdapter);
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(this).size(getResources().getDimensionPixelSize(R.dimen.line_height)).build();
        mRecyclerView.addItemDecoration(decoration);
        // The presenter is built with the selectionId already read from the extras and is started
        // before the loading view is shown.
        choisePresenter=new ChoiseListPresenter(this,selectionId);
        choisePresenter.initialized();
        showLoadingDefault();
    }


    @OnClick(R.id.back_imgbtn)
    protected void onBackClick(){
        this.finish();
    }

    /**
     * Hides the loading view and ends the refresh and load-more indicators, as showData does.
     */
    public void onLoadFail(ErrorType type, String error) {
        // type and error are not used; the only response to a failure is clearing the loading view
        // and both indicators.
        hideLoading();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
    }

    public void showData(ArrayList<ChoiseListObject> choises){
        hideLoading();
        choiseAdapter.setArrayList(choises);
        choiseAdapter.notifyDataSetChanged();
        // Both indicators are ended whichever gesture started the load, because this method is not
        // told which one it was.
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
    }


}
