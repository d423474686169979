/*
 * Screen where the user writes a comment, or a reply to someone, and sends it to the server.
 * getBundleExtras copies talkId, cid, cname and type from the launching intent. initViewsAndEvents
 * picks reply or comment mode from whether cid is empty, and it delegates text-change and
 * editor-action handling to helper classes that receive this activity. onSubmitClick builds a JSON
 * payload and posts it to one of two endpoints chosen by type. The request is tagged with the
 * class's simple name, so onDestroy can cancel it by that tag.
 */
package com.caldedex.dingba.ui.activity.find;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingbalib.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCommentActivity extends BaseActivity {
    @Bind(R.id.title_txt)
    protected TextView titleTxt;

    @Bind(R.id.btn_submit)
    protected Button submitBtn;
    @Bind(R.id.txt_add_comment)
    protected TextView addEdit;
    @Bind(R.id.txt_info)
    protected TextView infoTxt;

    @OnClick(R.id.back_imgbtn)
    protected void onFinishClick() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    protected void onSubmitClick() {
        // An empty comment shows a toast and puts focus back on the input, and no request is sent.
        String comment = addEdit.getText().toString();
        if (CommonUtils.isEmpty(comment)) {
            AppUtils.toast("评论内容不能为空!");
            addEdit.requestFocus();
        } else {
            // This guard is in addition to the debouncing listener on the button. A second tap
            // that is too fast returns before the loading dialog or the request.
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
            showDialogLoading("Loading...", true);
            // A new manager is created on each submit and replaces the field. onDestroy cancels
            // through whichever manager was stored last.
            requestManager = new HttpRequestManager();
            JSONObject payload = new JSONObject();
            try {
                payload.put("token", DingbaApplication.getInstance().getToken());
                // type 0 sends talkId plus cid as talkUid. Any other type sends talkId under the
                // key tagId. Example: with type=1 and talkId "42", the payload is token, tagId
                // "42" and content.
                if (type == 0) {
                    payload.put("talkId", talkId);
                    payload.put("talkUid", cid);
                } else {
                    payload.put("tagId", talkId);
                }
                payload.put("content", comment);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The endpoint follows the same type rule as the payload: 0 uses momentCommentPath,
            // and anything else uses packageCommentPath.
            String apipath = (type == 0) ? ApiEndpoints.momentCommentPath :
                    ApiEndpoints.packageCommentPath;
            // The callback gets this activity and the submitted text. The tag is the simple class
            // name, "AddCommentActivity".
            requestManager.sendRequestWithTag(apipath, payload, new AddCommentCallback(this, comment), getClass()
                    .getSimpleName());
        }
    }

    /**
     * These default to empty strings, so a missing extra leaves a blank value. An empty cid means
     * plain comment mode.
     */
    private String talkId = "";
    private String cid = "";
    private String cname = "";
    private HttpRequestManager requestManager;

    /**
     * 0 selects the talk payload and moment endpoint; the default applies when no "type" extra is
     * given.
     */
    int type = 0;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is copied only when present, so absent keys keep the field defaults.
        if (extras.containsKey("talkId")) {
            talkId = extras.getString("talkId");
        }
        if (extras.containsKey("cid")) {
            cid = extras.getString("cid");
        }
        if (extras.containsKey("cname")) {
            cname = extras.getString("cname");
        }
        if (extras.containsKey("type")) {
            type = extras.getInt("type");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_comment;
    }

    @Override
    protected LinearLayout getTopLayout() {
        return ButterKnife.findById(this, R.id.activity_top_layout);
    }

    @Override
    protected void initViewsAndEvents() {
        // The input is focused and the keyboard is opened as soon as the screen appears.
        addEdit.setFocusable(true);
        addEdit.requestFocus();
        AppUtils.showKeyboard(this, addEdit);

        String titlename;
        // A non-empty cid switches to reply mode: the hint names the person being replied to, and
        // the title uses the reply string. Example: cname "abc" gives the hint "回复 abc :".
        if (!CommonUtils.isEmpty(cid)) { // 回复
            addEdit.setHint("回复 " + cname + " :");
            titlename = getString(R.string.reply);
        } else { // 评论
            titlename = getString(R.string.add_comment);
        }
        titleTxt.setText(titlename);

        addEdit.addTextChangedListener(new AddCommentTextWatcher(this));

        addEdit.setOnEditorActionListener(new AddCommentEditorActionListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestManager is null until the first submit, so a screen closed without sending skips
        // cancellation.
        if (requestManager != null)
            requestManager.cancelAllRequestByTag(getClass().getSimpleName());
    }
}
