/*
 * Wires the travel detail layout to its screen. bind finds each required id, casts it into one of
 * fifteen view fields on the target, and attaches debounced listeners to three views. Those
 * listeners forward the reserve button, back icon and comment layout clicks to onOrderClick,
 * onBackClick and onCommentClick. Each field is bound before any listener is attached, and the
 * local view variable is reused for every lookup. unbind nulls the fifteen fields but does not
 * remove the listeners.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.caldedex.dingba.R;

public class TravelDetailActivity$$ViewBinder<T extends TravelDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the field's declared type and fails with the quoted
    // description if the layout holds a different view type there.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.toolbar_title, "field 'titleText'");
    // tv_order is only displayed through buyText; the order action is wired to a separate id,
    // reserve_btn.
    view = finder.findRequiredView(source, R.id.tv_order, "field 'buyText'");
    target.buyText = finder.castView(view, R.id.tv_order, "field 'buyText'");
    view = finder.findRequiredView(source, R.id.banner, "field 'mBannerAdView'");
    target.mBannerAdView = finder.castView(view, R.id.banner, "field 'mBannerAdView'");
    view = finder.findRequiredView(source, R.id.selling_price, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.selling_price, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.tv_now_price, "field 'nowPriceText'");
    target.nowPriceText = finder.castView(view, R.id.tv_now_price, "field 'nowPriceText'");
    view = finder.findRequiredView(source, R.id.selling_count, "field 'sellText'");
    target.sellText = finder.castView(view, R.id.selling_count, "field 'sellText'");
    view = finder.findRequiredView(source, R.id.selling_text, "field 'startText'");
    target.startText = finder.castView(view, R.id.selling_text, "field 'startText'");
    view = finder.findRequiredView(source, R.id.comment_content, "field 'commentText'");
    target.commentText = finder.castView(view, R.id.comment_content, "field 'commentText'");
    view = finder.findRequiredView(source, R.id.comment_user, "field 'commentUser'");
    target.commentUser = finder.castView(view, R.id.comment_user, "field 'commentUser'");
    view = finder.findRequiredView(source, R.id.comment_time, "field 'commentTime'");
    target.commentTime = finder.castView(view, R.id.comment_time, "field 'commentTime'");
    view = finder.findRequiredView(source, R.id.comment_count, "field 'countText'");
    target.countText = finder.castView(view, R.id.comment_count, "field 'countText'");
    view = finder.findRequiredView(source, R.id.trip_intro, "field 'introText'");
    target.introText = finder.castView(view, R.id.trip_intro, "field 'introText'");
    // The view with id trip_explain must be a NoScrollListView, because that is the type of
    // mListView.
    view = finder.findRequiredView(source, R.id.trip_explain, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.trip_explain, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.trip_notice, "field 'noticeText'");
    target.noticeText = finder.castView(view, R.id.trip_notice, "field 'noticeText'");
    view = finder.findRequiredView(source, R.id.latest_comment, "field 'mLatestCommentLayout'");
    target.mLatestCommentLayout = finder.castView(view, R.id.latest_comment, "field 'mLatestCommentLayout'");
    // From here on, views are found only to receive click listeners; none is stored in a field.
    view = finder.findRequiredView(source, R.id.reserve_btn, "method 'onOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOrderClick();
      }
    });
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The id must match the layout resource exactly as spelled, or findRequiredView fails when the
    // screen binds.
    view = finder.findRequiredView(source, R.id.commrent_layout, "method 'onCommentClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCommentClick();
      }
    });
  }

  /**
   * Clearing the fields lets the views be released even though the target outlives its layout.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.buyText = null;
    target.mBannerAdView = null;
    target.priceText = null;
    target.nowPriceText = null;
    target.sellText = null;
    target.startText = null;
    target.commentText = null;
    target.commentUser = null;
    target.commentTime = null;
    target.countText = null;
    target.introText = null;
    target.mListView = null;
    target.noticeText = null;
    target.mLatestCommentLayout = null;
  }
}
