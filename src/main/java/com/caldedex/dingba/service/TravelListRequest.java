/*
 * Loads two paged travel lists. The home list comes from one endpoint into travels and is shown by
 * goPresenter. The full recommended list comes from another endpoint into recommendTravels and is
 * shown by travelPresenter. Each list is kept here across pages by its callback and reset when a
 * page 1 response returns. Both presenters must be set through their setters before responses
 * arrive.
 */
package com.caldedex.dingba.service;

import android.os.Handler;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.presenter2.GoPresenter;
import com.caldedex.dingba.presenter2.TravelListPresenter;
import com.caldedex.dingba.utils.ApiEndpoints;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TravelListRequest extends BaseRequest {
    /**
     * Separate lists keep the two feeds from mixing their pages.
     */
    ArrayList<TravelListObject> travels = new ArrayList<>();
    ArrayList<TravelListObject> recommendTravels = new ArrayList<>();
    TravelListPresenter travelPresenter;
    GoPresenter goPresenter;
    private Handler handler = new Handler();

    /***
     * 获取travel列表
     */
    public void requestTravelList(int pageNum, int pageSize) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", DingbaApplication.getInstance().getToken());
            params.put("pageNo", pageNum);
            params.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // pageNum goes with the callback because page 1 decides whether earlier results are
        // cleared.
        httpHelper.sendRequest(ApiEndpoints.packageHomePath, params, new TravelListCallback(this, pageNum));
    }

    public void requestRecommendTravelList(int pageNum, int pageSize) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", DingbaApplication.getInstance().getToken());
            params.put("pageNo", pageNum);
            params.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpHelper.sendRequest(ApiEndpoints.packageAllPath, params, new TravelRecommendCallback(this, pageNum));
    }

    public void setGoPresenter(GoPresenter presenter) {
        this.goPresenter = presenter;
    }

    public void setTravelPresenter(TravelListPresenter travelPresenter) {
        this.travelPresenter = travelPresenter;
    }

}
