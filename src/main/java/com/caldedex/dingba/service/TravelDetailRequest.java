/*
 * A lazily created singleton that fetches package details by id from the details endpoint.
 * TravelDetailCallback delivers the parsed result or error to detailPresenter. That field is read
 * only when the response arrives, so setDetailPresenter must be called before then.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.presenter2.TravelDetailPresenter;
import com.caldedex.dingba.utils.ApiEndpoints;

import org.json.JSONException;
import org.json.JSONObject;

public class TravelDetailRequest extends BaseRequest {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static TravelDetailRequest instance = null;
    TravelDetailPresenter detailPresenter;

    public static TravelDetailRequest getInstance() {
        if (instance == null) {
            synchronized (TravelDetailRequest.class) {
                if (instance == null) {
                    instance = new TravelDetailRequest();
                }
            }
        }
        return instance;
    }

    public void getTravelDetail(String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", DingbaApplication.getInstance().getToken());
            // The id is sent under the key tagId.
            params.put("tagId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpHelper.sendRequest(ApiEndpoints.packageDetailsPath, params, new TravelDetailCallback(this));
    }

    public void setDetailPresenter(TravelDetailPresenter presenter) {
        this.detailPresenter = presenter;
    }

}
