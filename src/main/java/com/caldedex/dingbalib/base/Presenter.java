/*
 * Presenter contract; BaseLazyFragment calls onDestory from its own onDestroy.
 */
package com.caldedex.dingbalib.base;

/**
 * 界面的Presenter：initialized开始加载，onDestory在界面销毁时释放
 */
public interface Presenter {

    void initialized();

    void onDestory();
}
