/*
 * Loads the user's QuanObject list for PersonalQuanActivity from the shared OrderDataManager in
 * pages of 20. initialized starts again at page 1, and loadNextPage asks for the following page.
 * Results go to one PersonalQuanCallback, which fills quans, sets hasMore and, on error, steps
 * pageIndex back.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.entity.QuanObject;
import com.caldedex.dingba.model.ApiCallback;
import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.service.OrderDataManager;
import com.caldedex.dingba.presenter.BasePresenter;
import com.caldedex.dingba.presenter.CommonPresenter;
import com.caldedex.dingba.ui.activity.personal.PersonalQuanActivity;

import java.util.ArrayList;

public class PersonalQuanPresenter extends BasePresenter implements CommonPresenter {
    PersonalQuanActivity activity;
    private OrderDataManager quanModel;
    /**
     * Package-private because PersonalQuanCallback keeps paging state and the loaded coupons.
     */
    int pageIndex = 1;
    boolean hasMore = true;
    ArrayList<QuanObject> quans = new ArrayList<>();

    private ApiCallback callback = new PersonalQuanCallback(this);

    public PersonalQuanPresenter(PersonalQuanActivity activity) {
        super(activity);
        this.activity = activity;
        this.quanModel = OrderDataManager.getInstance();
    }

    @Override
    public BaseRequest getModel() {
        return quanModel;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * The index moves before the request, so the first call after initialized asks for page 2.
     */
    public void loadNextPage(){
        pageIndex ++;
        quanModel.loadQuanList(pageIndex, 20, callback);
    }

    @Override
    public void initialized() {
        // hasMore must be reset here, since a short page sets it false in the callback.
        hasMore = true;
        pageIndex = 1;
        quanModel.loadQuanList(pageIndex, 20, callback);
    }
}
