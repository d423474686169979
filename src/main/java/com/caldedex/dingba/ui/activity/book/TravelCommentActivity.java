/*
 * Shows the comments for one tag id taken from the "tagId" extra. On start it sends the tag id to
 * the package-comments endpoint with a TravelCommentDataCallback holding this activity, and
 * showComments installs a list in a new adapter. Adding a comment needs a login: a logged-in user
 * goes straight to loginSuccess, which opens AddCommentActivity with the tag id as "talkId" and
 * type 1.
 */
package com.caldedex.dingba.ui.activity.book;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.TravelCommentObject;
import com.caldedex.dingba.ui.activity.find.AddCommentActivity;
import com.caldedex.dingba.ui.adapter.TravelCommentAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingbalib.widgets.recyclerviewdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TravelCommentActivity extends BaseActivity {
    private HttpRequestManager requestHelper;
    @Bind(R.id.recycle_comment)
    protected RecyclerView mRecyclerView;
    @Bind(R.id.title_txt)
    protected TextView titleText;
    private TravelCommentAdapter commentAdapter;
    private String tagId;

    /**
     * Each call builds a new adapter instead of updating the old one, so items from an earlier
     * call are not kept.
     */
    final void showComments(ArrayList<TravelCommentObject> arrayList) {
        commentAdapter = new TravelCommentAdapter();
        commentAdapter.setArrayList(arrayList);
        mRecyclerView.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without the extra tagId stays null; JSONObject.put with a null value removes the key, so
        // the request then goes out without "tagId".
        if (extras.containsKey("tagId")) {
            tagId = extras.getString("tagId");
        }
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_travel_comment;
    }
    @Override
    protected View getLoadingTargetView() {
        return mRecyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("评论列表");
        requestHelper = new HttpRequestManager();
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("tagId", tagId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is sent before the divider is added; the divider only affects how rows are
        // drawn.
        requestHelper.sendRequest(ApiEndpoints.packageCommentsPath, requestJson, new TravelCommentDataCallback(this));
        // 加载分隔线
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_size))
                .build();
        mRecyclerView.addItemDecoration(divider);
    }
    @OnClick(R.id.back_imgbtn)
    protected void onBackClick() {
        finish();
    }

    @OnClick(R.id.layout_order)
    protected void onAddComment() {
        // Logged-in users skip the login step; others go through needLogin instead.
        if (AppUtils.isLoggedIn()) {
            loginSuccess(0);
        } else {
            needLogin();
        }
    }

    @Override
    public void loginSuccess(int resultId) {
        Bundle arguments = new Bundle();
        // The tag id is passed under the key "talkId" with type 1; the resultId argument is
        // ignored, so the 0 passed from onAddComment has no effect.
        arguments.putString("talkId", tagId);
        arguments.putInt("type", 1);
        readyGo(AddCommentActivity.class, arguments);
    }
}
