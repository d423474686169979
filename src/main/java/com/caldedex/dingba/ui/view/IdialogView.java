/*
 * Callback contract with success and failure messages; failure type is a plain String here.
 */
package com.caldedex.dingba.ui.view;

public interface IdialogView extends BaseUIView{
    void onSuccess(String msg);

    void onFail(String type,String msg);
}
