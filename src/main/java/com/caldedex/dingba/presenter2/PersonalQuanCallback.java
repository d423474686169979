package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.model.ApiCallback;
import com.caldedex.dingba.utils.ErrorType;

import java.util.ArrayList;

/**
 * Collects the pages of coupons for the presenter's activity and forwards errors to it.
 */
class PersonalQuanCallback implements ApiCallback {
    final PersonalQuanPresenter presenter;
    PersonalQuanCallback(PersonalQuanPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onError(ErrorType errorType, String message) {
        // The failed page is asked for again by the next load-more.
        presenter.pageIndex--;
        presenter.activity.onError(errorType, message);
    }

    @Override
    public void onSuccess(Object data) {
        // The data is cast to ArrayList, so a success carrying any other type throws
        // ClassCastException. Page 1 replaces the coupons and later pages append; a null page or
        // one of fewer than 20 is the last.
        ArrayList page = (ArrayList) data;
        if (presenter.pageIndex == 1) {
            presenter.quans.clear();
        }
        if (page != null) {
            presenter.quans.addAll(page);
        }
        presenter.hasMore = page != null && page.size() == 20;
        presenter.activity.showList(presenter.quans);
    }
}
