/*
 * Loads and updates the user's profile through an OrderDataManager built with this presenter,
 * which reports back through onPersoalSuccess or showError; both forward to the personal view.
 * initialized starts the profile load, and updateUserInfo sends edits along with the caller's
 * listener.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.presenter.BasePresenter;
import com.caldedex.dingba.presenter.ProfileUpdateListener;
import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.service.OrderDataManager;
import com.caldedex.dingba.ui.view.IPersonalView;
import com.caldedex.dingba.utils.ErrorType;

public class PersonalPresenter extends BasePresenter {
    private OrderDataManager model;
    private IPersonalView personalView;

    public PersonalPresenter(IPersonalView iPersonalView) {
        super(iPersonalView);
        this.personalView = iPersonalView;
        model = new OrderDataManager(this);
    }

    /**
     * Returning the model lets onDestory in the base class cancel its requests.
     */
    @Override
    public BaseRequest getModel() {
        return model;
    }

    /**
     * The values and the listener are passed to the model unchanged.
     */
    public void updateUserInfo(String dateStr, String sex, int height, String wight, ProfileUpdateListener listener) {
        model.updateProfile(dateStr, sex, height, wight, listener);
    }

    @Override
    public void initialized() {
        model.loadUserInfo();
    }

    public void onPersoalSuccess(UserInfoObject userInfoItem) {
        // personalView is separate from the base view field, so onDestory does not clear it.
        if (personalView == null)
            return;
        personalView.onShowUserInfo(userInfoItem);
    }

    /**
     * Skipped when no view is held, as in onPersoalSuccess.
     */
    public void showError(ErrorType error, String desc) {
        if (personalView == null)
            return;
        personalView.onFail(error, desc);
    }
}
