/*
 * Callback contract for a screen that receives either a list of ad objects or a failure kind with
 * a message.
 */
package com.caldedex.dingba.ui.view;

import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.utils.ErrorType;

import java.util.ArrayList;

public interface IAdView extends BaseUIView {
    void showAdData(ArrayList<AdObject> adList);
    void onShowAdFail(ErrorType errorType, String msg);
}
