/*
 * Callbacks for completed collect and focus actions, each reporting an integer state.
 */
package com.caldedex.dingba.presenter;

public interface CollectFocusListener {
    public void onCollectSuccess(int state);

    public void onFocusOnSuccess(int state);
}
