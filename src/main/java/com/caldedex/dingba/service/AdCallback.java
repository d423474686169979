/*
 * Handles the ad list response for AdRequest. On code 0 it parses data into AdObject items,
 * refills the owner's ads list in place, caches the raw JSON under a key for the ad type, and
 * passes the list to the presenter. Other codes, and transport errors, go to onAdError.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingba.utils.PreferenceKeys;
import com.caldedex.dingbalib.utils.GsonTools;
import com.caldedex.dingbalib.utils.SharePrefUtil;

import java.util.ArrayList;

import org.json.JSONObject;

class AdCallback implements ResponseCallback {
    final AdRequest owner;
    final int type;

    AdCallback(AdRequest owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject json) {
        if (code == 0) {//获取成功
            ArrayList<AdObject> adObjects = (ArrayList<AdObject>) GsonTools.changeGsonToList(data, AdObject.class);
            // Clearing before addAll keeps the same list object but leaves only this response's
            // ads in it.
            owner.ads.clear();
            owner.ads.addAll(adObjects);
            // This is the same key that AdRequest.loadCachedAds reads back for the same type, e.g.
            // type 2 uses adBanner + "_2".
            SharePrefUtil.saveString(DingbaApplication.getInstance(),
                    PreferenceKeys.adBanner + "_" + type, data);
            owner.presenter.onSuccess(owner.ads);
        } else {
            owner.presenter.onAdError(ErrorType.STATE, msg);
        }
    }

    @Override
    public void onError(ErrorType reason, String message) {
        owner.presenter.onAdError(reason, message);
    }
}
