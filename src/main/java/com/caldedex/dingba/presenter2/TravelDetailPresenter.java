/*
 * Links TravelDetailActivity to the shared TravelDetailRequest instance, registering itself there
 * in the constructor. getTravelDetail asks for one travel by id. showTravelDetail and onLoadError
 * pass results to the activity only while it exists and is not finishing.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.entity.TravelDetailObject;
import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.service.TravelDetailRequest;
import com.caldedex.dingba.presenter.BasePresenter;
import com.caldedex.dingba.ui.activity.find.TravelDetailActivity;
import com.caldedex.dingba.utils.ErrorType;

public class TravelDetailPresenter extends BasePresenter {
    private TravelDetailActivity activity;
    private TravelDetailRequest travelModel;

    public TravelDetailPresenter(TravelDetailActivity activity) {
        super(activity);
        this.activity = activity;
        this.travelModel = TravelDetailRequest.getInstance();
        travelModel.setDetailPresenter(this);
    }

    /**
     * Nothing loads here; the activity must call getTravelDetail.
     */
    @Override
    public void initialized() {

    }

    @Override
    public BaseRequest getModel() {
        return null;
    }

    public void onLoadError(ErrorType errorType, String message) {
        // The error type and message are dropped; the activity only learns that loading failed.
        if (null != activity && !activity.isFinishing()) {
            activity.onLoadError();
        }
    }

    public void getTravelDetail(String id) {
        travelModel.getTravelDetail(id);
    }

    public void showTravelDetail(TravelDetailObject data){
        if (null != activity && !activity.isFinishing()) {
            activity.showDetail(data);
        }
    }
}
