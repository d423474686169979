/*
 * Handles taps in the dialog built by talkListShowDialog, with the talk author's id and the talk
 * id bound: ids 3 and 4 call requestNoOp on the author with 1 or 0, and id 6 calls submitNoOp with
 * the talk id and the current token.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingbalib.entity.DialogObject;
import com.caldedex.dingbalib.widgets.alertdialog.MoreAlertDialog;

class TalkListClickListener implements MoreAlertDialog.DialogListItemClick {
    final TalkDialogPresenter presenter;
    final String uid;
    final String talkId;

    TalkListClickListener(TalkDialogPresenter presenter, String uid, String talkId) {
        this.presenter = presenter;
        this.uid = uid;
        this.talkId = talkId;
    }

    @Override
    public void onClickItem(DialogObject item) {
        switch (item.getId()) {
            case "3":
                presenter.talkModel.requestNoOp(uid, 1);//关注
                break;
            case "4":
                presenter.talkModel.requestNoOp(uid, 0);//取消关注
                break;
            case "6":
                presenter.talkModel.submitNoOp(talkId, DingbaApplication.getInstance().getToken());

                break;

        }
    }
}
