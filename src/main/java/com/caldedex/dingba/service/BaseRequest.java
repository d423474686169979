/*
 * Base for request classes. Each instance owns an HttpRequestManager tagged with its simple class
 * name, so cancelAll cancels the requests sent under that tag.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.ui.base.LoginHandler;
import com.caldedex.dingba.utils.HttpRequestManager;

public class BaseRequest {

    protected HttpRequestManager httpHelper;
    protected final String tag = getClass().getSimpleName();

    public BaseRequest() {
        this(null);
    }

    public BaseRequest(LoginHandler loginHandler) {
        httpHelper = new HttpRequestManager(loginHandler, tag);
    }

    public void cancelAll() {
        httpHelper.cancelAllRequestByTag(tag);
    }
}
