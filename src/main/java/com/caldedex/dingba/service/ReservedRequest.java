/*
 * Extends BaseRequest through the no-argument constructor, so its HttpRequestManager has a null
 * LoginHandler. It keeps the CollectFocusListener given at construction.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.presenter.CollectFocusListener;

public class ReservedRequest extends BaseRequest {
    private CollectFocusListener presenter;

    public ReservedRequest(CollectFocusListener presenter) {
        this.presenter = presenter;
    }


    public void requestPagedNoOp(String talkId, int pageNo, int pageSize) {
    }

    public void requestNoOp(String uid, int follow) {

    }

    public void requestPairNoOp(String talkId, String type) {

    }

    public void submitNoOp(String talkId, String token) {

    }

}
