/*
 * Loads ads for one ad id and forwards the results to an IAdView. The presenter is its own AdView
 * callback: AdRequest reports back through onSuccess and onAdError, which forward to the view
 * while it is set.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.presenter.AdView;
import com.caldedex.dingba.presenter.BasePresenter;
import com.caldedex.dingba.service.AdRequest;
import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.ui.base.LoginHandler;
import com.caldedex.dingba.ui.view.IAdView;
import com.caldedex.dingba.utils.ErrorType;

import java.util.ArrayList;

public class AdPresenter extends BasePresenter implements AdView {
    private IAdView adView;

    private AdRequest adModel;
    private int adId;

    public AdPresenter(int adId, IAdView v, LoginHandler m) {
        super(v);
        this.adId = adId;
        adView = v;
        // Passing this makes the presenter the request's callback target.
        adModel = new AdRequest(this, m);
    }

    @Override
    public BaseRequest getModel() {
        return adModel;
    }

    @Override
    public void onAdError(ErrorType error, String desc) {
        // adView is a separate reference that onDestory does not clear.
        if (adView != null)
            adView.onShowAdFail(error, desc);
    }

    /**
     * Reads the model's cached ads for the same id; initialized is what asks for a fresh load.
     */
    public ArrayList<AdObject> getAdList() {
        return adModel.loadCachedAds(adId);
    }

    @Override
    public void initialized() {
        adModel.getAd(adId);
    }

    /**
     * data must be an ArrayList of AdObject; the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        if (adView != null)
            adView.showAdData((ArrayList<AdObject>) data);
    }


}
