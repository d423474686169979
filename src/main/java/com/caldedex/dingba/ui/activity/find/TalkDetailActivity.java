/*
 * Shows one talk and its comment list. The talk id comes from the launch extras, and
 * initViewsAndEvents builds the list and a presenter for that id. The callbacks showTalkDetail and
 * showComment then fill the header at row 0 and the comment rows. Comments added elsewhere return
 * as event-bus code 11 and are inserted at the top of the list. On destroy, the number of such
 * additions is broadcast as code 17. Share and add-comment do nothing until the header object has
 * loaded.
 */
package com.caldedex.dingba.ui.activity.find;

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
import com.caldedex.dingba.entity.TalkComObject;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.presenter2.TalkDetailPresenter;
import com.caldedex.dingba.ui.activity.personal.PersonalCenterActivity;
import com.caldedex.dingba.ui.adapter.TalkDetailAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.ui.view.IdialogView;
import com.caldedex.dingba.ui.view.ItalkDetailView;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.base.Presenter;
import com.caldedex.dingbalib.eventbus.EventCenter;
import com.caldedex.dingbalib.eventbus.IEventReceiverListenter;
import com.caldedex.dingbalib.netstatus.NetStateReceiver;
import com.caldedex.dingbalib.netstatus.NetUtils;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.widgets.BAG.BGANormalRefreshViewHolder;
import com.caldedex.dingbalib.widgets.BAG.BGARefreshLayout;
import com.caldedex.dingbalib.widgets.recyclerviewdivider.HorizontalDividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class TalkDetailActivity extends BaseActivity implements BaseUIView,IdialogView,ItalkDetailView,IEventReceiverListenter {

	String talkId;
	TalkDetailPresenter talkPresenter;
	/**
	 * Stays null until showTalkDetail receives a non-null object; the share and add-comment
	 * handlers use this as their "loaded" test.
	 */
	private TalkDetailObject talkDetail;

	@Bind(R.id.bga)
	protected BGARefreshLayout        bga;
	@Bind(R.id.recycle_view)
	protected RecyclerView            recycleView;  //可滚动视图
	private   TalkDetailAdapter       talkAdapter;
	@Bind(R.id.toolbar_title)
	protected TextView                titleTxt;
	/**
	 * Counts comments received through event code 11 while this screen is open.
	 */
	private   int newCommentCount=0;
	@Override
	protected void onDestroy() {
		// Posts only when something was added. For example, two new comments give one event with
		// code 17 carrying talkId and 2.
		if (newCommentCount!=0){
			EventBus.getDefault().post(new EventCenter<Object>(17,new FocusChangeObject(talkId,newCommentCount)));
		}
		super.onDestroy();
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		// A missing key leaves talkId null, and that null is then passed to the presenter and to
		// the add-comment screen.
		talkId = extras.getString("talkId");
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_talk_detail;
	}

	@Override
	protected View getLoadingTargetView() {
		return recycleView;
	}

	@Override
	protected Presenter getPresenter() {
		return talkPresenter;
	}

	@Override
	protected LinearLayout getTopLayout() {
		return ButterKnife.findById(this, R.id.ll_content);
	}

	@Override
	protected void initViewsAndEvents() {
		String titleName = getString(R.string.title_talk_detail);
		titleTxt.setText(titleName);
		AppUtils.resetTextView(this, titleTxt);
		// The presenter is created here, so getPresenter returns null until initViewsAndEvents has
		// run.
		talkPresenter=new TalkDetailPresenter(this,talkId);
		talkAdapter=new TalkDetailAdapter(new TalkDetailCallbackListener(this),new TalkDetailCommentListener(this));
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		recycleView.setLayoutManager(manager);
		recycleView.setHasFixedSize(true);
		HorizontalDividerItemDecoration build = new HorizontalDividerItemDecoration.Builder(this)
				 .size(getResources().getDimensionPixelSize(R.dimen.divider_size)).build();
		recycleView.addItemDecoration(build);
		recycleView.setAdapter(talkAdapter);
		BGANormalRefreshViewHolder refresh = new BGANormalRefreshViewHolder(this, true);
		refresh.setmIsRefreshEnable(false);
		bga.setRefreshViewHolder(refresh);
		// showComment and onLoadMoreFailed both call endLoadingMore, so every load-more the layout
		// starts is closed on success or failure.
		bga.setDelegate(new TalkDetailRefreshDelegate(this));
		talkPresenter.initialized();
		// The blocking dialog is dismissed by showTalkDetail, showComment or onRequestFailed,
		// whichever arrives.
		showDialogLoading("",false);
	}

	@Override
	protected boolean isBindEventBusHere() {
		return true;
	}

	@Override
	public void loginSuccess(int flag) {
		// Opens the comment editor for the talk itself with an empty target id and an empty target
		// name.
		openAddComment(talkId,"","");
	}

	@OnClick(R.id.ll_add_comment)
	protected void onAddCommentClick() {
		// isFastDoubleClick is a second guard against repeated taps, on top of the debounced
		// listener.
		if (talkDetail == null || CommonUtils.isFastDoubleClick()) {
			return;
		}
		if (AppUtils.isLoggedIn()) {
			this.loginSuccess(0);
		} else {
			this.needLogin();
		}
	}

	@OnClick(R.id.back_iv)
	protected void onBackClick() {
		this.finish();
	}

	@Override
	public void onEventMainThread(EventCenter eventCenter) {
		// Code 11 carries a TalkComObject. It goes to index 0 of the presenter's comment list, the
		// empty-list footer is removed, and the view scrolls to position 1, the first row below
		// the header.
		if (eventCenter.getEventCode()==11) {
			TalkComObject comObject=(TalkComObject)eventCenter.getData();
			talkPresenter.getComments().add(0,comObject);
			talkAdapter.setFooter(null);
			talkAdapter.notifyDataSetChanged();
			recycleView.scrollToPosition(1);
			newCommentCount++;
		}
	}

	@Override
	public void onFail(String type, String error) {
		// For types "1" and "2", row 0 is redrawn because onSuccess never changed talkDetail's
		// collection flag. The header therefore shows its previous state again.
		switch (type) {
			case "1":
				AppUtils.toast("收藏失败");
				talkAdapter.notifyItemChanged(0);
				break;
			case "2":
				AppUtils.toast("取消收藏失败");
				talkAdapter.notifyItemChanged(0);
				break;
			case "5":
				AppUtils.toast("举报失败");
				break;
			default:
				break;
		}
	}

	@Override
	protected void onNetworkConnected(NetUtils.NetType type) {
		super.onNetworkConnected(type);
		hideNetworkError();
		talkPresenter.getComments();
		// Reloads the talk after connectivity returns; hideNetworkError first removes the error
		// view shown by onRequestFailed.
		talkPresenter.initialized();
	}

	@OnClick(R.id.ll_share)
	protected void onShareClick() {
		if (talkDetail == null || CommonUtils.isFastDoubleClick()) {
			return;
		}
		if (NetStateReceiver.isNetworkAvailable()) {
			String name = talkDetail.getNickName();
			String desc = talkDetail.getContent();
			String url = talkDetail.getShareUrl();
			ArrayList<ImageItemObject> imgs = talkDetail.getContentImgs();
			String logo = "";
			// The share logo is the first content image, or an empty string when the talk has no
			// images.
			if (imgs != null && imgs.size() > 0) {
				logo = imgs.get(0).getImg();
			}
			AppUtils.share(this, name, desc, logo, url);
		} else {
			AppUtils.toast(getString(R.string.network_is_not_available));
		}
	}

	@Override
	public void onSuccess(String type) {
		// Only success updates the header object: type "1" sets isCollection to 1, and type "2"
		// sets it to 0.
		switch (type) {
			case "1":
				AppUtils.toast("收藏成功");
				talkDetail.setIsCollection(1);
				break;
			case "2":
				AppUtils.toast("取消收藏成功");
				talkDetail.setIsCollection(0);
				break;
			case "5":
				AppUtils.toast("举报成功");
				break;
			default:
				break;
		}
	}

	public void onRequestFailed(ErrorType type, String message) {
		// Connection-level errors (NETWORK or VOLLEY) show the network error view. Any other type
		// shows the generic error view and toasts the server message.
		if (type == ErrorType.NETWORK || type == ErrorType.VOLLEY) {
			showNetworkError();
			AppUtils.toast(getString(R.string.network_is_not_available));
		}else{
			showError(getString(R.string.http_response_error));
			AppUtils.toast(message);
		}
		dismissDialogLoading();

	}

	public void onLoadMoreFailed(ErrorType type, String message) {
		AppUtils.toast(message);
		bga.endLoadingMore();
	}

	public void showComment(ArrayList<TalkComObject> mlist) {
		talkAdapter.setItems(mlist);
		// An empty list gets a blank TalkComObject as footer, used as the no-comments row; a
		// non-empty list has no footer.
		if (mlist.size()==0){
			talkAdapter.setFooter(new TalkComObject());
		}else{
			talkAdapter.setFooter(null);
		}
		talkAdapter.notifyDataSetChanged();
		bga.endLoadingMore();
		dismissDialogLoading();
	}

	public void showTalkDetail(TalkDetailObject object) {
		dismissDialogLoading();
		// A null object only dismisses the dialog, so talkDetail keeps its previous value, which
		// may still be null.
		if (object!=null){
			talkDetail=object;
			talkDetail.setTalkId(talkId);
			talkAdapter.setHeader(object);
			talkAdapter.notifyItemChanged(0);
			talkDetail.setTalkId(talkId);
		}
	}

	final void openPersonalCenter(String targetId) {
		Bundle bundle = new Bundle();
		bundle.putString("uid", targetId);
		this.readyGo(PersonalCenterActivity.class, bundle);
	}

	/**
	 * The values travel as extras "talkId", "cid" and "cname".
	 */
	final void openAddComment(String talkId,String toCid,String toCname) {
		Bundle bundle = new Bundle();
		bundle.putString("talkId", talkId);
		bundle.putString("cid", toCid);
		bundle.putString("cname",toCname);
		this.readyGo(AddCommentActivity.class, bundle);
	}
}
