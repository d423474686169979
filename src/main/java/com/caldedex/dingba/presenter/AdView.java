/*
 * Ad loading callbacks: success passes the data as an untyped Object, and failure passes an error
 * type and description.
 */
package com.caldedex.dingba.presenter;

import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.utils.ErrorType;

public interface AdView extends BaseUIView {
    public void onSuccess(Object data);

    public void onAdError(ErrorType error, String desc);
}
