/*
 * Shows the talk feed tab. initViewsAndEvents wires the views, but the TalkListPresenter is
 * created only when the tab first becomes visible. The presenter answers through showData or
 * loadFail, and pull-to-refresh goes through FindRefreshDelegate. Taps in TalkItemAdapter come
 * back through the TalkDetailListener methods, which open the detail, image, profile or share
 * screens or ask the presenter to praise a post. Posting a photo needs login and reuses
 * BaseFragment's LoginActivity round trip.
 */
package com.caldedex.dingba.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.ImageItemObject;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.listener.TalkDetailListener;
import com.caldedex.dingba.presenter2.TalkListPresenter;
import com.caldedex.dingba.ui.activity.PictureScanActivity;
import com.caldedex.dingba.ui.activity.find.AddTalkActivity;
import com.caldedex.dingba.ui.activity.find.TalkDetailActivity;
import com.caldedex.dingba.ui.activity.personal.PersonalCenterActivity;
import com.caldedex.dingba.ui.adapter.TalkItemAdapter;
import com.caldedex.dingba.ui.base.BaseFragment;
import com.caldedex.dingba.ui.view.ITalkView;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.netstatus.NetUtils;
import com.caldedex.dingbalib.widgets.BAG.BGANormalRefreshViewHolder;
import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;

import java.util.ArrayList;

public class FindFragment extends BaseFragment implements TalkDetailListener, ITalkView {

    @Bind(R.id.findRecycler)
    protected RecyclerView findRecycler;
    @Bind(R.id.bga)
    protected BGARefreshLayout bga;
    @Bind(R.id.titleText)
    protected TextView titleText;

    private TalkItemAdapter talkAdapter;

    /**
     * Null until onFirstUserVisible. Methods that use it, such as onPraiseClick, assume the tab
     * has already been shown.
     */
    TalkListPresenter talkPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_find;
    }

    @Override
    protected View getLoadingTargetView() {
        // Gives the base class the refresh layout as its loading target, instead of the null
        // returned by BaseFragment.
        return bga;
    }

    @Override
    protected void initViewsAndEvents() {
        titleText.setText("发现美好");
        bga.setRefreshViewHolder(new BGANormalRefreshViewHolder(getContext(), true));
        bga.setDelegate(new FindRefreshDelegate(this));
        talkAdapter = new TalkItemAdapter();
        talkAdapter.setTalkItemClickListener(this);
        findRecycler.setAdapter(talkAdapter);
        findRecycler.setHasFixedSize(true);
    }

    @Override
    public void loadFail(ErrorType errorType, String msg) {
        AppUtils.toast(msg);
        // Both refresh and load-more are stopped because the failed request may have come from
        // either one. hideLoading clears the first-load spinner.
        bga.endRefreshing();
        bga.endLoadingMore();
        hideLoading();
    }

    @Override
    public void loginSuccess(int reqCode) {
        // Called directly when the user is already logged in, or with the stored flag after
        // LoginActivity returns; both cases open AddTalkActivity.
        readyGo(AddTalkActivity.class);
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        showLoadingDefault();
        talkPresenter = new TalkListPresenter(this, 0);
        // The presenter is built with this view and 0, and initialized is called once. Its results
        // come back through showData or loadFail.
        talkPresenter.initialized();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        super.onNetworkConnected(type);
        // Refreshes once the presenter exists, that is once the tab has been shown.
        if (talkPresenter != null) {
            hideNetworkError();
            bga.beginRefreshing();
        }
    }

    @OnClick(R.id.talk_photo_img)
    protected void onTalkPhoto() {
        // Example: a logged-out user who taps the photo button goes through needLogin, login(0)
        // and LoginActivity, then onActivityResult, loginSuccess(0) and AddTalkActivity.
        if (AppUtils.isLoggedIn())
            loginSuccess(0);
        else
            needLogin();
    }

    @Override
    public void showData(ArrayList<TalkDetailObject> items) {
        // Replaces and redraws the whole list, then closes every loading indicator.
        talkAdapter.setItems(items);
        talkAdapter.notifyDataSetChanged();
        hideLoading();
        bga.endLoadingMore();
        bga.endRefreshing();
    }

    @Override
    public void showHeader(UserInfoObject object) {

    }

    @Override
    public void onItemClick(int position, TalkDetailObject object) {
        Bundle bundle = new Bundle();
        // object must be non-null. The talk id is sent under the talkId key, as in onReplyClick.
        bundle.putString("talkId", object.getTalkId());
        readyGo(TalkDetailActivity.class, bundle);
    }

    @Override
    public void onImageClick(int position, TalkDetailObject object) {
        if (object != null) {
            Bundle bundle = new Bundle();
            // The post's image list is passed under the urls key.
            bundle.putParcelableArrayList("urls", object.getContentImgs());
            readyGo(PictureScanActivity.class, bundle);
        }
    }

    @Override
    public void onPraiseClick(int position, TalkDetailObject object) {
        talkPresenter.pariseSpeak(object);
    }


    @Override
    public void onMoreClick(int position, TalkDetailObject object) {

    }

    @Override
    public void onReplyClick(int position, TalkDetailObject object) {
        Bundle bundle = new Bundle();
        bundle.putString("talkId", object.getTalkId());
        readyGo(TalkDetailActivity.class, bundle);
    }

    @Override
    public void onShareClick(int position, TalkDetailObject object) {
        if (object != null) {
            String nickName = object.getNickName();

            String content = object.getContent();

            String linkkUrl = object.getShareUrl();

            ArrayList<ImageItemObject> imgs = object.getContentImgs();

            String imgUrl = "";

            // Only the first image is shared; when there are none, an empty string is passed.
            if (imgs != null && imgs.size() > 0)
                imgUrl = imgs.get(0).getImg();

            AppUtils.share(getContext(), nickName, content, imgUrl, linkkUrl);
        }
    }

    @Override
    public void onHeadClick(int position, TalkDetailObject object) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", object.getUid());
        readyGo(PersonalCenterActivity.class, bundle);
    }
}
