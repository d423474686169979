/*
 * Reports a profile update outcome as a code and an answered flag.
 */
package com.caldedex.dingba.presenter;

/**
 * Two-argument callback; PersonalPresenter hands it to the model with a profile update.
 */
public interface ProfileUpdateListener {
    public void onProfileUpdate(int code, boolean answered);
}
