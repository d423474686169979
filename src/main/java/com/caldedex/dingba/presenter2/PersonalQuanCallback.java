package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.model.ApiCallback;
import com.caldedex.dingba.utils.ErrorType;

import java.util.ArrayList;

/**
 * Forwards list results and errors from the model straight to the presenter's activity.
 */
class PersonalQuanCallback implements ApiCallback {
    final PersonalQuanPresenter presenter;
    PersonalQuanCallback(PersonalQuanPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onError(ErrorType errorType, String message) {
        presenter.activity.onError(errorType, message);
    }

    @Override
    public void onSuccess(Object data) {
        // The data is cast to ArrayList, so a success carrying any other type throws
        // ClassCastException.
        presenter.activity.showList((ArrayList) data);
    }
}
