package com.caldedex.dingba.presenter;

/**
 * Two-argument callback; PersonalPresenter hands it to the model with a profile update.
 */
public interface ToggleListener {
    public void onToggle(int state, boolean is);
}
