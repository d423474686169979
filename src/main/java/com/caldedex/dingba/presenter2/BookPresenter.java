/*
 * Connects the booking list activity to the shared BookRequest singleton. The presenter registers
 * itself on that singleton, and the load methods pass route ids and times through to it. The
 * request calls back into the show and failure methods, which forward to the activity only while
 * it exists and is not finishing.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.entity.BookTimeObject;
import com.caldedex.dingba.entity.HotTravelObject;
import com.caldedex.dingba.presenter.BasePresenter;
import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.service.BookRequest;
import com.caldedex.dingba.ui.activity.book.BookListActivity;

import java.util.ArrayList;

public class BookPresenter extends BasePresenter {

    private BookListActivity activity;
    private BookRequest bookModel;

    public BookPresenter(BookListActivity v) {
        super(v);
        this.activity = v;

        // The request object is shared, so setBookPresenter tells it which presenter to call back.
        bookModel = BookRequest.getInstance();
        bookModel.setBookPresenter(this);
    }

    /**
     * Returning null means onDestory in the base class cancels none of the shared request's work.
     */
    @Override
    public BaseRequest getModel() {
        return null;
    }

    public void loadStartList(String dId, String aId) {
        bookModel.requestStartList(dId, aId);
    }

    public void loadReturnList(String dId, String aId, String time) {
        bookModel.requestReturnList(dId, aId, time);
    }

    public void loadPrice(String dId, String aId, String time, String returnTime) {
        bookModel.requestPrice(dId, aId, time, returnTime);
    }

    /**
     * A failed hot list refreshes the hot travel list and a failed price shows the load-failed
     * state; a finishing activity gets neither.
     */
    public void onHotListFailed() {
        if (activity != null && !activity.isFinishing())
            activity.refreshHotTravelList();
    }

    public void onPriceFailed() {
        if (activity != null && !activity.isFinishing())
            activity.showLoadFailed();
    }

    /**
     * Only the hot list is requested at start; start times, return times and price wait for the
     * load calls.
     */
    @Override
    public void initialized() {
        bookModel.requestHotList();
    }

    public void showHotList(ArrayList<HotTravelObject> hotList) {
        if (activity != null && !activity.isFinishing())
            activity.showHotTravel(hotList);
    }

    public void showPrice(float price) {
        if (activity != null && !activity.isFinishing())
            activity.showTicktPrice(price);
    }

    public void showReturnList(ArrayList<BookTimeObject> list) {
        if (activity != null && !activity.isFinishing())
            activity.showReturnTime(list);
    }

    public void showStartList(ArrayList<BookTimeObject> list) {
        if (activity != null && !activity.isFinishing())
            activity.showStartTime(list);
    }

}
