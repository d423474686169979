/*
 * Callback contract for a screen that receives tab objects or a load failure with its ErrorType.
 */
package com.caldedex.dingba.ui.view;

import com.caldedex.dingba.entity.HotTabObject;
import com.caldedex.dingba.utils.ErrorType;

import java.util.ArrayList;

public interface ITeahotView extends BaseUIView{
    void showData(ArrayList<HotTabObject> tabs);

    void loadFail(ErrorType errorType, String message);
}
