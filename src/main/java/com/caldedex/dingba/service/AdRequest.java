/*
 * Loads banner ads for a type, either from a cached JSON string in shared preferences or from the
 * slides endpoint. The network response is handled by AdCallback, which refills the ads list and
 * rewrites the cache. Only the network path notifies the presenter; loadCachedAds returns its list
 * directly.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.presenter.AdView;
import com.caldedex.dingba.ui.base.LoginHandler;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingba.utils.PreferenceKeys;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.utils.GsonTools;
import com.caldedex.dingbalib.utils.SharePrefUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequest extends BaseRequest {
    AdView presenter;
    ArrayList<AdObject> ads = new ArrayList<>();


    public AdRequest(AdView presenter, LoginHandler handler) {
        super(handler);
        this.presenter = presenter;
    }


    /**
     * With a cached string, this assigns a new parsed list to ads. With no cache, it returns the
     * current ads unchanged, which is empty before any load.
     */
    public ArrayList<AdObject> loadCachedAds(int type) {
        String adCache = SharePrefUtil.getString(DingbaApplication.getInstance(), PreferenceKeys.adBanner + "_" + type, "");
        if (!CommonUtils.isEmpty(adCache)) {
            ads = (ArrayList<AdObject>) GsonTools.changeGsonToList(adCache, AdObject.class);
        }
        return ads;
    }

    /***
     * 获取banna 广告条
     */
    public void getAd(int type) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", DingbaApplication.getInstance().getToken());
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The type goes to AdCallback so the response is cached under the matching per-type key.
        httpHelper.sendRequest(ApiEndpoints.slidesPath, params, new AdCallback(this, type));
    }

}
