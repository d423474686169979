/*
 * Wires the talk detail screen to its layout. bind looks up each required view id in the source
 * and casts it into the matching field of the target. It then attaches debounced click listeners
 * that forward to the target's share, add-comment and back methods. unbind clears only the three
 * view fields and leaves the listeners on the views.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.caldedex.dingba.R;

public class TalkDetailActivity$$ViewBinder<T extends TalkDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the bound
    // layout, so each id here must exist there.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.toolbar_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.bga, "field 'bga'");
    target.bga = finder.castView(view, R.id.bga, "field 'bga'");
    view = finder.findRequiredView(source, R.id.ll_share, "method 'onShareClick'");
    // The debouncing listener suppresses a second click that arrives before the first has been
    // handled, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_add_comment, "method 'onAddCommentClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddCommentClick();
      }
    });
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * Only fields are nulled; the three click listeners still hold the target until the views
   * themselves are released.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.recycleView = null;
    target.bga = null;
  }
}
