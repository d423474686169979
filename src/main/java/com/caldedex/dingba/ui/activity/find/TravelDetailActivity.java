/*
 * Shows one travel product. tagId and title are read from the launch extras, and
 * initViewsAndEvents asks the presenter for the detail of tagId. showDetail stores the result and
 * fills the banner, prices, sales, origin, latest comment, intro, item list and notice. The
 * reserve button opens booking with an OrderInfoObject once the detail is stored and the user is
 * logged in, or after loginSuccess. The comment area opens the comment list for tagId.
 */
package com.caldedex.dingba.ui.activity.find;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.entity.ImageItemObject;
import com.caldedex.dingba.entity.OrderInfoObject;
import com.caldedex.dingba.entity.TravelDetailObject;
import com.caldedex.dingba.presenter2.TravelDetailPresenter;
import com.caldedex.dingba.ui.activity.book.TravelCommentActivity;
import com.caldedex.dingba.ui.adapter.TravelItemAdapter;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.view.BannerAdView;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.widgets.NoScrollListView;

import java.util.ArrayList;

public class TravelDetailActivity extends BaseActivity implements BaseUIView {
	private TravelDetailPresenter travelPresenter;
	private String tagId;
	private String title;
	/**
	 * Set only by showDetail with a non-null object; openBooking reads its price and origin.
	 */
	private TravelDetailObject travelDetail;

	@Bind(R.id.toolbar_title)
	protected TextView titleText;
	@Bind(R.id.tv_order)
	protected TextView buyText;
	@Bind(R.id.banner)
	protected BannerAdView mBannerAdView;
	@Bind(R.id.selling_price)
	protected TextView priceText;
	@Bind(R.id.tv_now_price)
	protected TextView nowPriceText;
	@Bind(R.id.selling_count)
	protected TextView sellText;
	@Bind(R.id.selling_text)
	protected TextView startText;
	@Bind(R.id.comment_content)
	protected TextView commentText;
	@Bind(R.id.comment_user)
	protected TextView commentUser;
	@Bind(R.id.comment_time)
	protected TextView commentTime;
	@Bind(R.id.comment_count)
	protected TextView countText;
	@Bind(R.id.trip_intro)
	protected TextView introText;
	@Bind(R.id.trip_explain)
	protected NoScrollListView mListView;
	@Bind(R.id.trip_notice)
	protected TextView noticeText;
	@Bind(R.id.latest_comment)
	protected RelativeLayout mLatestCommentLayout;


	@Override
	protected void getBundleExtras(Bundle extras) {
		super.getBundleExtras(extras);
		// Absent keys leave tagId and title null, and these values flow unchanged into the
		// presenter request and the order.
		if(extras.containsKey("tagId")){
			tagId = extras.getString("tagId");
		}
		if(extras.containsKey("title")){
			title = extras.getString("title");
		}
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_travel_detail;
	}

	@Override
	protected View getLoadingTargetView() {
		// The loading and error overlays cover the scroll view that holds all detail content.
		return ButterKnife.findById(this ,R.id.scrollView);
	}

	@Override
	protected void initViewsAndEvents() {
		titleText.setText("旅游详情");
		travelPresenter=new TravelDetailPresenter(this);
		travelPresenter.getTravelDetail(tagId);
		// showLoadingDefault is undone by hideLoading in showDetail, or replaced by the error view
		// in onLoadError.
		showLoadingDefault();
	}

	public void onLoadError() {
		showError("");
	}


	@Override
	public void loginSuccess(int flag) {
		// openBooking reads travelDetail, so this path needs showDetail to have stored an object
		// first.
		openBooking();
	}

	private void openBooking() {
		Bundle bundle= new Bundle();
		OrderInfoObject orderInfo = new OrderInfoObject();
		orderInfo.setTravelId(tagId);
		orderInfo.setProductTitle(title);
		// The price string must parse as a float: for example, "199.5" becomes 199.5f, while a
		// non-numeric string throws NumberFormatException.
		orderInfo.setPrice(Float.valueOf(travelDetail.getPrice()));
		orderInfo.setDidName(travelDetail.getOrigin());
		// The booking screen receives the whole order under the key "data".
		bundle.putParcelable("data", orderInfo);
		readyGo(BookingActivity.class,bundle);
	}

	@OnClick(R.id.back_iv)
	protected void onBackClick() {
		finish();
	}

	@OnClick(R.id.commrent_layout)
	protected void onCommentClick() {
		// Needs only tagId, so it works even before the detail has loaded.
		Bundle bundle = new Bundle();
		bundle.putString("tagId", tagId);
		this.readyGo(TravelCommentActivity.class, bundle);
	}

	@OnClick(R.id.reserve_btn)
	protected void onOrderClick() {
		// the order needs the loaded detail
		if (travelDetail == null || CommonUtils.isFastDoubleClick()) {
			return;
		}
		// Logged-in users go straight to booking; otherwise needLogin runs, and loginSuccess later
		// continues to openBooking.
		if (AppUtils.isLoggedIn()) {
			this.openBooking();
		} else {
			this.needLogin();
		}
	}

	public void showDetail(TravelDetailObject object) {
		hideLoading();
		if (object!=null){
			travelDetail = object;
			ArrayList<ImageItemObject> imgs = object.getImgs();
			// Each image becomes an AdObject with only its image set, in the same order, so three
			// images give three banner pages.
			ArrayList<AdObject> list = new ArrayList<AdObject>();
			for(int i = 0; i<imgs.size();i++){
				AdObject adObject = new AdObject();
				adObject.setImg(imgs.get(i).getImg());
				list.add(adObject);
			}
			mBannerAdView.setAdList(list);
			priceText.setText(object.getPrice());
			nowPriceText.setText(object.getOriginalPrice());
			sellText.setText(object.getSales());
			startText.setText(object.getOrigin());
			// The latest-comment block is hidden only when all three values are empty. If any one
			// is present, the block shows all three.
			if(CommonUtils.isEmpty(object.getCommentContent()) && CommonUtils.isEmpty(object.getCommentDate()) && CommonUtils.isEmpty(object.getCommentUsername())){
				mLatestCommentLayout.setVisibility(View.GONE);
			} else {
				mLatestCommentLayout.setVisibility(View.VISIBLE);
				commentUser.setText(object.getCommentUsername());
				commentTime.setText(object.getCommentDate());
				commentText.setText(object.getCommentContent());
			}

			// The count is prefixed to a fixed suffix; for example, a comment count of 3 yields
			// "3条评论".
			countText.setText(object.getCommentNum() + "条评论");
			introText.setText(object.getIntro());
			// A new adapter is built on every call, so a repeated showDetail replaces the previous
			// item list.
			TravelItemAdapter adapter = new TravelItemAdapter(object.getDetails());
			mListView.setAdapter(adapter);
			noticeText.setText(object.getNotice());
		}
	}
}
