/*
 * Pages through a city's choice list 19 items at a time, keeping the loaded pages in choiseList
 * and handing the accumulated list to the activity. initialized restarts at page 1, loadNextPage
 * asks for the next page, and the shared BookRequest calls back into showChoiseList or showError.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.entity.ChoiseListObject;
import com.caldedex.dingba.presenter.BasePresenter;
import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.service.BookRequest;
import com.caldedex.dingba.ui.activity.book.ChoiseListActivity;
import com.caldedex.dingba.utils.ErrorType;

import java.util.ArrayList;

public class ChoiseListPresenter extends BasePresenter {

    private int pageNum = 1;
    private boolean hasMore = true;
    private ChoiseListActivity activity;
    private BookRequest model;
    private ArrayList<ChoiseListObject> choiseList = new ArrayList<ChoiseListObject>();
    private String cityId = "";


    public ChoiseListPresenter(ChoiseListActivity v, String cityId) {
        super(v);

        this.activity = v;
        this.cityId = cityId;
        model = BookRequest.getInstance();
        model.setChoiseTimePresenter(this);
    }


    @Override
    public void initialized() {
        pageNum = 1;
        model.requestChoiseList(cityId, pageNum, 19);
    }


    @Override
    public void onDestory() {
        super.onDestory();
        choiseList = null;
    }

    public void showChoiseList(ArrayList<ChoiseListObject> list) {
        // A reply to a request sent before the activity was closed is dropped.
        if (activity.isFinishing())
            return;
        // Page 1 replaces earlier data, so a refresh does not duplicate items.
        if (pageNum == 1)
            choiseList.clear();

        choiseList.addAll(list);

        activity.showData(choiseList);

        // More pages are expected only when every requested page came back full. After page 2 with
        // 19 and 19 items, 38 == 2 * 19 and hasMore stays true; if the second page has 5 items, 24
        // != 38 and hasMore turns false.
        if (pageNum * 19 == choiseList.size()) {
            hasMore = true;
        } else {
            hasMore = false;
        }
    }

    /**
     * Null means onDestory cancels nothing on the shared request.
     */
    @Override
    public BaseRequest getModel() {
        return null;
    }

    public void showError(ErrorType error, String desc) {
        if (activity.isFinishing())
            return;
        // Back to the number of full pages held, so the next load-more asks again for the page
        // that failed instead of skipping it.
        pageNum = choiseList.size() / 19;
        activity.onLoadFail(error, desc);
    }

    public boolean isHasMore() {
        return hasMore;
    }


    public void loadNextPage() {
        pageNum += 1;
        model.requestChoiseList(cityId, pageNum, 19);
    }
}
