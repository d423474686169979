/*
 * Callback contract for a screen that gets a list of detail items, a separate header user, or a
 * load failure carrying an ErrorType and message.
 */
package com.caldedex.dingba.ui.view;

import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.utils.ErrorType;

import java.util.ArrayList;

public interface ITalkView extends BaseUIView {
    void showData(ArrayList<TalkDetailObject> detailList);

    void showHeader(UserInfoObject user);

    void loadFail(ErrorType errorType, String message);
}
