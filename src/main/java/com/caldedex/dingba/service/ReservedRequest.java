package com.caldedex.dingba.service;

import com.caldedex.dingba.presenter.CollectFocusListener;

public class ReservedRequest extends BaseRequest {
    private CollectFocusListener presenter;

    public ReservedRequest(CollectFocusListener presenter) {
        this.presenter = presenter;
    }


    public void requestPagedNoOp(String noop, int pageNo, int pageSize) {
    }

    public void requestNoOp(String uid, int pageNo) {

    }

    public void requestPairNoOp(String uid, String tid) {

    }

    public void submitNoOp(String uid, String tid) {

    }

}
