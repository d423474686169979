/*
 * Talk screen callbacks: the detail and the comment list each have a success method and a failure
 * method that takes an error type and a description.
 */
package com.caldedex.dingba.presenter;

import com.caldedex.dingba.entity.TalkComObject;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.utils.ErrorType;

import java.util.ArrayList;

public interface TalkView {

    public void onTalkDetail(TalkDetailObject detail);

    public void onTalkCommentList(ArrayList<TalkComObject> comments);

    public void onDetailFail(ErrorType error, String error_desc);

    void onCommentFail(ErrorType error, String error_desc);
}
