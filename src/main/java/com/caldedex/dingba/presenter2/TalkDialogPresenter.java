/*
 * Builds the action dialogs for talks and reports collect and focus results to a dialog view. Each
 * show method reads the logged-in user, returns early when the user or the talk is missing,
 * chooses items by whether the user owns the talk, and opens a MoreAlertDialog whose click
 * listener sends the chosen action through talkModel. ReservedRequest is built with this presenter
 * and reports back through the CollectFocusListener methods.
 */
package com.caldedex.dingba.presenter2;

import android.content.Context;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.presenter.BasePresenter;
import com.caldedex.dingba.presenter.CollectFocusListener;
import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.service.ReservedRequest;
import com.caldedex.dingba.ui.view.IdialogView;
import com.caldedex.dingbalib.entity.DialogObject;
import com.caldedex.dingbalib.utils.Logger;
import com.caldedex.dingbalib.widgets.alertdialog.MoreAlertDialog;

import java.util.ArrayList;

/**
 * 对话列表，对话，主页对话列表和主页对话Dialog统一Presenter
 */

public class TalkDialogPresenter extends BasePresenter implements CollectFocusListener {

    /**
     * Package-private so the click listeners can send requests through it.
     */
    ReservedRequest talkModel;
    private Context context;
    private IdialogView dialogView;

    public TalkDialogPresenter(final IdialogView iDialog, Context context) {
        super(iDialog);
        dialogView = iDialog;
        this.context = context;
        talkModel = new ReservedRequest(this);
    }

    @Override
    public BaseRequest getModel() {
        return talkModel;
    }

    /**
     * Nothing loads at start; work begins when a dialog item is chosen.
     */
    @Override
    public void initialized() {

    }

    /**
     * State 0 is reported to the view as "2" and any other state as "1".
     */
    @Override
    public void onCollectSuccess(int state) {
        if (dialogView != null) {
            if (state == 0) {
                dialogView.onSuccess("2");
            } else {
                dialogView.onSuccess("1");
            }
        }
    }

    /**
     * State 0 becomes "4" and any other state "3", the same split as for collect results.
     */
    @Override
    public void onFocusOnSuccess(int state) {
        if (dialogView != null) {
            if (state == 0) {
                dialogView.onSuccess("4");
            } else {
                dialogView.onSuccess("3");
            }
        }
    }

    /************************** 分开写不同点击事件，按钮弹框 ********************************/
    /**
     * 主页说说按钮弹出
     */
    public void personListShow(TalkDetailObject talkListItem) {
        // Only the talk's owner gets the delete item; for anyone else the dialog opens with an
        // empty list.
        ArrayList<DialogObject> list = new ArrayList<DialogObject>();
        UserInfoObject user = DingbaApplication.getInstance().getUserInfo();
        if (user == null || talkListItem == null)
            return;
        if (user.getUid().equals(talkListItem.getUid())) {
            list.add(new DialogObject("6", context.getString(R.string.str_alert_delete)));
        }
        String talkId = talkListItem.getTalkId();
        // The listener captures only the talk id, not the talk object.
        MoreAlertDialog dialog = new MoreAlertDialog(
                context, list, new PersonListClickListener(this, talkId));
        dialog.show();
    }

    /**
     * 首页对话按钮弹出
     */
    public void talkDetailShow(TalkDetailObject talkDetail) {
        ArrayList<DialogObject> list = new ArrayList<DialogObject>();
        if (talkDetail == null)
            return;
        UserInfoObject user = DingbaApplication.getInstance().getUserInfo();
        if (user == null)
            return;
        // Only another user's talk gets item 5; for the user's own talk the list stays empty.
        if (!user.getUid().equals(talkDetail.getUid())) {

            list.add(new DialogObject("5", context.getString(R.string.str_alert_pair)));
        }
        String talkId = talkDetail.getTalkId();
        MoreAlertDialog dialog = new MoreAlertDialog(
                context, list, new TalkDetailClickListener(this, talkId));
        dialog.show();
    }

    /**
     * 对话列表按钮弹出
     */
    public void talkListShowDialog(TalkDetailObject talkListItem) {

        ArrayList<DialogObject> list = new ArrayList<DialogObject>();

        UserInfoObject user = DingbaApplication.getInstance().getUserInfo();
        if (user == null || talkListItem == null)
            return;

        Logger.i("用户UId_" + user.getUid() + "说说内容_" + talkListItem.getContent());

        if (!user.getUid().equals(talkListItem.getUid())) {
            // Another user's item offers follow ("3"), the user's own item delete ("6"), so the
            // list always holds exactly one element.
            list.add(new DialogObject("3", context.getString(R.string.str_alert_focus)));
        } else {
            list.add(new DialogObject("6", context.getString(R.string.str_alert_delete)));
        }
        String talkId = talkListItem.getTalkId();
        // The talk author's id goes to the listener, so follow requests target the author.
        String uId = talkListItem.getUid();
        MoreAlertDialog dialog = new MoreAlertDialog(
                context, list, new TalkListClickListener(this, uId, talkId));
        dialog.show();
    }

}
