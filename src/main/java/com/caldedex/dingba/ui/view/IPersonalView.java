/*
 * Callback contract for a screen that receives either the loaded user info or a failure kind with
 * a message.
 */
package com.caldedex.dingba.ui.view;

import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.utils.ErrorType;

public interface IPersonalView extends BaseUIView {

    void onShowUserInfo(UserInfoObject userInfo);

    void onFail(ErrorType errorType, String msg);

}
