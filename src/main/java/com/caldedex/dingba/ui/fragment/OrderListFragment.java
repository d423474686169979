/*
 * Shows one type of order list with pull-to-refresh and paging. The type arrives as newInstance's
 * "type" argument and is read during view setup. The adapter and presenter are only created on
 * first visibility. The presenter then loads and feeds results to showData, and
 * OrderRefreshDelegate reaches presenter and mBGARefreshLayout directly.
 */
package com.caldedex.dingba.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.OrderListObject;
import com.caldedex.dingba.presenter2.OrderPresenter;
import com.caldedex.dingba.ui.adapter.OrderAdapter;
import com.caldedex.dingba.ui.base.BaseFragment;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingbalib.widgets.BAG.BGANormalRefreshViewHolder;
import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

import java.util.ArrayList;

public class OrderListFragment extends BaseFragment implements BaseUIView {


    @Bind(R.id.bga)
    protected BGARefreshLayout mBGARefreshLayout;
    @Bind(R.id.list_recycler_view)
    protected RecyclerView mRecyclerView;

    /**
     * Package-visible for OrderRefreshDelegate; it stays null until onFirstUserVisible runs.
     */
    OrderPresenter presenter;

    private int listType = 0;
    private OrderAdapter adapter;

    public OrderListFragment() {
        // Required empty public constructor
    }

    public static OrderListFragment newInstance(int listType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        // This key must match the "type" read in initViewsAndEvents.
        args.putInt("type", listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_trip;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getArguments() != null) {
            listType = getArguments().getInt("type");
        }

        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(getContext(), true);
        mBGARefreshLayout.setRefreshViewHolder(viewHolder);
        mBGARefreshLayout.setDelegate(new OrderRefreshDelegate(OrderListFragment.this));
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        adapter = new OrderAdapter();
        mRecyclerView.setAdapter(adapter);
        presenter = new OrderPresenter(this, listType);
        presenter.initialized();
    }


    public void showData(ArrayList<OrderListObject> list) {
        // The adapter takes the list as given and redraws every row. Both loading indicators are
        // then stopped, whichever gesture started the load.
        adapter.setValues(list);
        adapter.notifyDataSetChanged();
        mBGARefreshLayout.endLoadingMore();
        mBGARefreshLayout.endRefreshing();
    }


}
