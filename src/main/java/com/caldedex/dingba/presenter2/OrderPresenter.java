/*
 * Pages through the orders of one status, 20 per page, via an OrderDataManager it owns; the
 * manager calls showData, which forwards the page to the fragment and updates hasMore.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.entity.OrderListObject;
import com.caldedex.dingba.presenter.BasePresenter;
import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.service.OrderDataManager;
import com.caldedex.dingba.ui.fragment.OrderListFragment;
import com.caldedex.dingba.ui.view.BaseUIView;

import java.util.ArrayList;

public class OrderPresenter extends BasePresenter {
    private int pageNum = 1;
    private int pageSize = 20;
    private int status = 0; //订单状态
    private boolean hasMore = true;
    private OrderDataManager model;
    private OrderListFragment fragment;

    public OrderPresenter(BaseUIView v, int status) {
        super(v);
        // The view passed in must be an OrderListFragment, or this cast throws.
        this.fragment = (OrderListFragment) v;
        model = new OrderDataManager();
        model.setOrderPresenter(this);
        this.status = status;
    }

    /**
     * Null here means onDestory cancels no order requests.
     */
    @Override
    public BaseRequest getModel() {
        return null;
    }


    public void loadNextPage() {
        pageNum += 1;
        model.loadOrders(status, pageNum, pageSize);
    }

    public boolean isHasMore() {
        return hasMore;
    }


    @Override
    public void initialized() {
        pageNum = 1;
        model.loadOrders(status, pageNum, pageSize);
    }


    public void showData(ArrayList<OrderListObject> list) {

        fragment.showData(list);

        // Page 1 with 20 orders gives 20 * 1 == 20, so more are expected; 13 orders end the
        // paging.
        if (pageSize * pageNum == list.size()) {
            hasMore = true;
        } else {
            hasMore = false;
        }

    }

}
