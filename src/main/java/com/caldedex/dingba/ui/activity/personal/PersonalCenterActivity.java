/*
 * Shows a user's talk posts in a pull-to-refresh list whose first adapter position holds a user
 * header, and responds to taps on each post. The ITalkView callbacks showHeader, showData and
 * loadFail fill the adapter or show error states. onSuccess and onFail receive results keyed by
 * action code. onMoreClick stores the chosen post and its position, and onSuccess later uses them
 * to remove that post. Comment-count changes arrive as event-bus events and are applied in place
 * to the presenter's list.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.FocusChangeObject;
import com.caldedex.dingba.entity.ImageItemObject;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.listener.TalkDetailListener;
import com.caldedex.dingba.presenter2.TalkDialogPresenter;
import com.caldedex.dingba.presenter2.TalkListPresenter;
import com.caldedex.dingba.ui.activity.PictureScanActivity;
import com.caldedex.dingba.ui.activity.find.TalkDetailActivity;
import com.caldedex.dingba.ui.adapter.PersonalCenterAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.ITalkView;
import com.caldedex.dingba.ui.view.IdialogView;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.base.Presenter;
import com.caldedex.dingbalib.eventbus.EventCenter;
import com.caldedex.dingbalib.eventbus.IEventReceiverListenter;
import com.caldedex.dingbalib.netstatus.NetStateReceiver;
import com.caldedex.dingbalib.netstatus.NetUtils;
import com.caldedex.dingbalib.utils.Logger;
import com.caldedex.dingbalib.widgets.BAG.BGANormalRefreshViewHolder;
import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class PersonalCenterActivity extends BaseActivity implements TalkDetailListener,ITalkView,
        IdialogView,IEventReceiverListenter {

    @Bind(R.id.title_txt)
    protected TextView titleText;
    @Bind(R.id.bga_layout)
    protected BGARefreshLayout bga;
    @Bind(R.id.recycler_view)
    protected RecyclerView recyclerView;

    PersonalCenterAdapter adapter = null;
    TalkListPresenter talkPresenter;
    private String userId;
    private TalkDialogPresenter listPresenter;
    /**
     * Stays -1 until onMoreClick records the position of a post.
     */
    private int position = -1;
    private TalkDetailObject selectedTalk = null;

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without a "uid" extra, userId stays null, and that null is passed on to the list
        // presenter and to the events posted in onSuccess.
        if (extras.containsKey("uid")) {
            userId = extras.getString("uid");
        }
        // Concatenating with a string lets a null userId be logged as the text "null" instead of
        // failing.
        Logger.i("" + userId);
    }

    @Override
    protected View getLoadingTargetView() {
        // The refresh layout is the view handed to the base class as the target for loading and
        // error displays.
        return bga;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // isCurrentUser always returns false here, so the adapter is always built with false.
        adapter = new PersonalCenterAdapter(isCurrentUser());
        adapter.setClickListener(new PersonalCenterClickListener(PersonalCenterActivity.this));
        adapter.setDetailListener(this);
        recyclerView.setAdapter(adapter);

        // The list presenter is tied to userId at creation, so the extras must already have been
        // read.
        talkPresenter = new TalkListPresenter(this, 3, userId);
        listPresenter = new TalkDialogPresenter(this, this);
        // The dialog presenter is initialised whether or not there is a network. The list
        // presenter is initialised only when the network is available.
        listPresenter.initialized();
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        bga.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        bga.setDelegate(new PersonalCenterRefreshDelegate(this));
        if (NetStateReceiver.isNetworkAvailable()) {
            talkPresenter.initialized();
            showLoadingDefault();
        } else {
            showNetworkError();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        super.onNetworkConnected(type);
        hideNetworkError();
        // The reload goes through the refresh layout, so its refresh header shows, rather than
        // calling the presenter directly.
        bga.beginRefreshing();
    }

    @Override
    protected LinearLayout getTopLayout() {
        return ButterKnife.findById(this, R.id.top_layout);
    }

    @Override
    protected Presenter getPresenter() {
        // Returns null if asked before initViewsAndEvents has created the presenter.
        return talkPresenter;
    }

    @OnClick(R.id.back_imgbtn)
    protected void onBackClick(){
        finish();
    }

    private boolean isCurrentUser() {
        return false;
    }

    @Override
    public void showData(ArrayList<TalkDetailObject> items) {
        hideLoading();
        adapter.setItems(items);
        // An empty result gets a blank TalkDetailObject as the footer, and a non-empty result
        // clears it. items must not be null, since its size is read.
        if (items.size() == 0) {
            adapter.setFooter(new TalkDetailObject());
        } else {
            adapter.setFooter(null);
        }
        adapter.notifyDataSetChanged();
        // Both ends are called, so the list is cleared of whichever state, load-more or
        // pull-refresh, started the load.
        bga.endLoadingMore();
        bga.endRefreshing();
    }

    @Override
    public void showHeader(UserInfoObject userInfoObject) {
        adapter.setHeader(userInfoObject);
    }

    @Override
    public void loadFail(ErrorType errorType, String errorMsg) {
        // A NETWORK or VOLLEY error shows the network-error view with the net_error toast. Any
        // other type shows the generic error view and toasts the message that came with the
        // failure.
        if (errorType == ErrorType.NETWORK || errorType == ErrorType.VOLLEY) {
            showNetworkError();
            AppUtils.toast(getString(R.string.net_error));
        } else {
            showError(getString(R.string.unknow_error));
            AppUtils.toast(errorMsg);
        }
        hideLoading();
        bga.endLoadingMore();
        bga.endRefreshing();
    }

    @Override
    public void onMoreClick(int position, TalkDetailObject talkDetailObject) {
        // Kept so that a later onSuccess with action "6" knows which post to remove and which
        // adapter position to notify.
        this.position = position;
        this.selectedTalk = talkDetailObject;
        listPresenter.personListShow(talkDetailObject);
    }

    @Override
    public void onItemClick(int position, TalkDetailObject talkDetailObject) {
        Bundle bundle = new Bundle();
        bundle.putString("talkId", talkDetailObject.getTalkId());
        readyGo(TalkDetailActivity.class, bundle);
    }

    @Override
    public void onHeadClick(int position, TalkDetailObject talkDetailObject) {

    }

    @Override
    public void onShareClick(int position, TalkDetailObject talkDetailObject) {
        if (talkDetailObject != null) {
            String title = getString(R.string.share_title);
            String content = talkDetailObject.getContent();
            String url = talkDetailObject.getShareUrl();
            ArrayList<ImageItemObject> imageItemObjectList = talkDetailObject.getContentImgs();
            String thumUrl = "";
            // The thumbnail is the first content image. It stays empty when the post has no images
            // or the list is null.
            if (imageItemObjectList != null && imageItemObjectList.size() > 0) {
                thumUrl = imageItemObjectList.get(0).getImg();
            }
            AppUtils.share(this, title, content, thumUrl, url);
        }
    }

    @Override
    public void onImageClick(int position, TalkDetailObject talkDetailObject) {
        if (talkDetailObject != null) {
            Bundle data = new Bundle();
            ArrayList<ImageItemObject> images = talkDetailObject.getContentImgs();
            // The whole image list is passed under "urls", even when it is null.
            data.putParcelableArrayList("urls", images);
            readyGo(PictureScanActivity.class, data);
        }
    }

    @Override
    public void onReplyClick(int position, TalkDetailObject talkDetailObject) {
        Bundle bundle = new Bundle();
        // A reply tap opens the same detail screen as an item tap, keyed by the post's talkId.
        bundle.putString("talkId", talkDetailObject.getTalkId());
        readyGo(TalkDetailActivity.class, bundle);
    }

    @Override
    public void onPraiseClick(int position, TalkDetailObject talkDetailObject) {
        talkPresenter.pariseSpeak(talkDetailObject);
    }

    @Override
    public void onFail(String reason, String errorMsg) {
        // Only codes "6", "4" and "3" show a toast. Any other reason is ignored without feedback.
        switch (reason) {
            case "6":
                AppUtils.toast("");
                break;
            case "4":
                AppUtils.toast("");
                break;
            case "3":
                AppUtils.toast("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String action) {
        switch (action) {
            case "6":
                AppUtils.toast("");
                // Relies on selectedTalk and position from the last onMoreClick. The post is
                // removed from the presenter's data before the adapter is told, which is the order
                // RecyclerView expects.
                talkPresenter.removeTalkDetail(selectedTalk);
                adapter.notifyItemRemoved(position);
                // Posts event code 16 carrying the removed post's talk id on the default bus.
                EventBus.getDefault().post(new EventCenter<String>(16, selectedTalk.getTalkId()));
                break;
            case "4":
                AppUtils.toast("");
                UserInfoObject unfollowedUser = (UserInfoObject) adapter.getHeader();
                // Position 0 is the header, so only the header row is redrawn. Event 14 then
                // carries userId with state 0 here and state 1 for action "3".
                adapter.notifyItemChanged(0);
                FocusChangeObject unfollowChange = new FocusChangeObject(userId,0);
                EventBus.getDefault().post(new EventCenter<FocusChangeObject>(14, unfollowChange));
                break;
            case "3":
                AppUtils.toast("");
                UserInfoObject followedUser = (UserInfoObject) adapter.getHeader();
                adapter.notifyItemChanged(0);
                FocusChangeObject followChange = new FocusChangeObject(userId,1);
                EventBus.getDefault().post(new EventCenter<FocusChangeObject>(14, followChange));
                break;
            default:
                break;
        }
    }

    @Override
    public void onEventMainThread(EventCenter eventCenter) {
        int eventCode = eventCenter.getEventCode();
        switch (eventCode) {
            case 17://修改评论
                // For code 17, the FocusChangeObject's uid is matched against talk ids and its
                // state is used as the change in comment count.
                FocusChangeObject focusChangeObject = (FocusChangeObject) eventCenter.getData();
                String talkId = focusChangeObject.getUid();
                int type = focusChangeObject.getState();
                ArrayList<TalkDetailObject> datas = talkPresenter.getTalks();
                int length = datas.size();
                for (int i = 0; i < length; i++) {
                    TalkDetailObject talkDetailObject = datas.get(i);
                    if (talkId.equals(talkDetailObject.getTalkId())) {
                        int count = talkDetailObject.getCommentNum();
                        // The state is added to the count as a signed delta. For example, a count
                        // of 5 becomes 6 with state 1 and 4 with state -1.
                        count = count + type;
                        talkDetailObject.setCommentNum(count);
                        // the header occupies the first adapter position
                        adapter.notifyItemChanged(i + 1);
                        // Only the first post with a matching id is updated; the loop ends there.
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }
}
