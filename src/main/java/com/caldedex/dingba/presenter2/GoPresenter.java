/*
 * Loads the travel list in pages of 19 through a TravelListRequest that this presenter owns. The
 * request calls back into showTravelList or showError, and the base class cancels its requests on
 * destroy.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.presenter.BasePresenter;
import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.service.TravelListRequest;
import com.caldedex.dingba.ui.fragment.GoFragment;
import com.caldedex.dingba.utils.ErrorType;

import java.util.ArrayList;

public class GoPresenter extends BasePresenter {
    private int pageNum = 1;
    private boolean hasMore = true;

    private GoFragment fragment;
    private TravelListRequest model;

    public GoPresenter(GoFragment view) {
        super(view);
        this.fragment = view;
        model = new TravelListRequest();
        model.setGoPresenter(this);
    }

    @Override
    public BaseRequest getModel() {
        return model;
    }


    public void showError(ErrorType error, String desc) {
        fragment.onTravelLoadFail(error, desc);
    }

    public boolean isHasMore() {
        return hasMore;
    }


    public void loadNextPage() {
        pageNum++;
        model.requestTravelList(pageNum, 19);
    }

    /**
     * Always returns a new empty list; loaded data reaches the fragment only through
     * showTravelList.
     */
    public ArrayList<TravelListObject> getTravelList() {
        return new ArrayList<TravelListObject>();

    }

    @Override
    public void initialized() {
        pageNum = 1;
        model.requestTravelList(pageNum, 19);
    }

    /**
     * 显示出行数据
     */
    public void showTravelList(ArrayList<TravelListObject> list) {
        fragment.showItemData(list);
        // For page 1, 19 items give 1 * 19 == 19, so hasMore stays true; fewer items mean the end.
        hasMore = pageNum * 19 == list.size();
    }
}
