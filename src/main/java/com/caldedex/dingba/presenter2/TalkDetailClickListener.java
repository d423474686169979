/*
 * Handles taps in the dialog built by talkDetailShow, calling the talk model with the bound talk
 * id: id 5 sends requestPairNoOp with "1", ids 1 and 2 send requestPagedNoOp with 1 and then 1 or
 * 0, and other ids do nothing.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingbalib.entity.DialogObject;
import com.caldedex.dingbalib.widgets.alertdialog.MoreAlertDialog;

class TalkDetailClickListener implements MoreAlertDialog.DialogListItemClick {
    final TalkDialogPresenter presenter;
    final String talkId;

    TalkDetailClickListener(TalkDialogPresenter presenter, String talkId) {
        this.presenter = presenter;
        this.talkId = talkId;
    }

    @Override
    public void onClickItem(DialogObject item) {
        switch (item.getId()) {
            case "5":
                presenter.talkModel.requestPairNoOp(talkId, "1");
                break;
            case "1":
                presenter.talkModel.requestPagedNoOp(talkId, 1, 1);
                break;
            case "2":
                presenter.talkModel.requestPagedNoOp(talkId, 1, 0);
                break;
        }
    }
}
