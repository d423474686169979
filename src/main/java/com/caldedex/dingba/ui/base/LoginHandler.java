package com.caldedex.dingba.ui.base;

public interface LoginHandler {

    /**
     * The base screens hand this flag back to loginSuccess after a login result.
     */
    void login(int flag);

    /**
     * 登录成功处理
     *
     * @param flag 未登录前要请求的刷新类型
     */
    void loginSuccess(int flag);

    /**
     * 显示登录内容
     */
    void needLogin();
}
