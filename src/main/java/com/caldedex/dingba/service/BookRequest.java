/*
 * A lazily created singleton that sends booking requests: shift lists, departure and return times,
 * price, popular routes and contacts. Each method builds a JSON body, mostly with the current
 * token, and sends it with a callback. That callback routes the parsed result back through this
 * object's presenter fields. Callers must set bookPresenter or choiseTimePresenter before the
 * response arrives, because the callbacks read those fields only at that time. getContactsList
 * carries its own view instead.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.presenter2.BookPresenter;
import com.caldedex.dingba.presenter2.ChoiseListPresenter;
import com.caldedex.dingba.ui.activity.book.ContactsLoadCallback;
import com.caldedex.dingba.utils.ApiEndpoints;

import org.json.JSONException;
import org.json.JSONObject;

public class BookRequest extends BaseRequest {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static BookRequest instance = null;
    /**
     * Receives time lists, hot routes and price. BookTimeCallback, ReturnTimeCallback,
     * HotTravelCallback and PriceCallback read it when their results arrive.
     */
    BookPresenter bookPresenter;
    /**
     * Receives the shift list and its errors from ChoiseListCallback.
     */
    ChoiseListPresenter choiseTimePresenter;

    /**
     * The outer check avoids locking once the instance exists. The inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static BookRequest getInstance() {
        if (instance == null) {
            synchronized (BookRequest.class) {
                if (instance == null) {
                    instance = new BookRequest();
                }
            }
        }
        return instance;
    }

    /***
     * 获取可选列表
     */
    public void requestChoiseList(String cId, int pageNum, int pageSize) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", DingbaApplication.getInstance().getToken());
            // The cId argument is sent under the key sId.
            params.put("sId", cId);
            // pageNo is passed through unchanged. ChoiseListCallback does not merge pages; it
            // hands each page's list to the presenter on its own.
            params.put("pageNo", pageNum);
            params.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpHelper.sendRequest(ApiEndpoints.routeShiftsPath, params, new ChoiseListCallback(this));
    }


    /***
     * 获取starttime 时间
     */
    public void requestStartList(String dId, String aId) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", DingbaApplication.getInstance().getToken());
            params.put("dId", dId);
            params.put("aId", aId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpHelper.sendRequest(ApiEndpoints.shiftTimePath, params, new BookTimeCallback(this));
    }

    /***
     * 获取returntime列表
     */
    public void requestReturnList(String dId, String aId, String time) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", DingbaApplication.getInstance().getToken());
            params.put("dId", dId);
            params.put("aId", aId);
            params.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpHelper.sendRequest(ApiEndpoints.shiftReturnPath, params, new ReturnTimeCallback(this));
    }

    /***
     * 获取价格信息
     */
    public void requestPrice(String dId, String aId, String time, String returnTime) {
        JSONObject params = new JSONObject();
        try {
            params.put("dId", dId);
            params.put("aId", aId);
            params.put("time", time);
            params.put("returnTime", returnTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpHelper.sendRequest(ApiEndpoints.shiftPricePath, params, new PriceCallback(this));
    }

    /***
     * 最热去处
     */
    public void requestHotList() {
        JSONObject params = new JSONObject();
        try {
            params.put("token", DingbaApplication.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpHelper.sendRequest(ApiEndpoints.routesPath, params, new HotTravelCallback(this));
    }

    public void getContactsList(ContactsLoadCallback view) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", DingbaApplication.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The view goes to ContactsCallback, so contacts results bypass the presenter fields.
        httpHelper.sendRequest(ApiEndpoints.passengerGetPath, params, new ContactsCallback(this, view));
    }

    public void setBookPresenter(BookPresenter presenter) {
        this.bookPresenter = presenter;
    }

    public void setChoiseTimePresenter(ChoiseListPresenter choiseTimePresenter) {
        this.choiseTimePresenter = choiseTimePresenter;
    }
}
