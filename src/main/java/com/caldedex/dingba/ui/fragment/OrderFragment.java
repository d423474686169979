/*
 * Inflates the fragment_order layout and binds its refresh layout and recycler view, but sets up
 * no views or events. It only reads an int argument when created and clears its listener on
 * detach.
 */
package com.caldedex.dingba.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.base.BaseFragment;
import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

public class OrderFragment extends BaseFragment {
    /**
     * Argument key read in onCreate to fill listType.
     */
    private static final String ARG_PARAM1 = "param1";
    private int listType;

    @Bind(R.id.bga)
    protected BGARefreshLayout mBGARefreshLayout;
    @Bind(R.id.recycle_order)
    protected RecyclerView mRecyclerView;

    private OnFragmentInteractionListener listener;

    public OrderFragment() {
        // Required empty public constructor
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, listType keeps its default of 0.
        if (getArguments() != null) {
            listType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
