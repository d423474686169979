/*
 * Handles taps in the dialog built by personListShow: only item id 6 acts, calling submitNoOp with
 * the bound talk id and the application's current token, and other ids are ignored.
 */
package com.caldedex.dingba.presenter2;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingbalib.entity.DialogObject;
import com.caldedex.dingbalib.widgets.alertdialog.MoreAlertDialog;

class PersonListClickListener implements MoreAlertDialog.DialogListItemClick {
    final TalkDialogPresenter presenter;
    final String talkId;

    PersonListClickListener(TalkDialogPresenter presenter, String talkId) {
        this.presenter = presenter;
        this.talkId = talkId;
    }

    @Override
    public void onClickItem(DialogObject item) {
        switch (item.getId()) {
            case "6":
                presenter.talkModel.submitNoOp(talkId, DingbaApplication.getInstance().getToken());
                break;
        }
    }
}
