/*
 * Wires BookListActivity's views and click handlers to the activity. bind looks up each view by id
 * in the source, casts it into the target's matching field, and for clickable views attaches a
 * listener that calls the target's handler method; unbind clears the fields again. Every lookup is
 * required, so a layout that lacks any of these ids fails during bind rather than leaving a null
 * field.
 */
package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caldedex.dingba.R;

public class BookListActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.BookListActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The quoted description appears only in the error message; findRequiredView throws
        // instead of returning null when the id is absent, and castView throws when the view has
        // the wrong type.
        view = finder.findRequiredView(source, R.id.title_txt, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.title_txt, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.listview_layout, "field 'hotListView'");
        target.hotListView = finder.castView(view, R.id.listview_layout, "field 'hotListView'");
        view = finder.findRequiredView(source, R.id.txt_start_station, "field 'mStartStation'");
        target.mStartStation = finder.castView(view, R.id.txt_start_station, "field 'mStartStation'");
        view = finder.findRequiredView(source, R.id.txt_end_station, "field 'mEndStation'");
        target.mEndStation = finder.castView(view, R.id.txt_end_station, "field 'mEndStation'");
        view = finder.findRequiredView(source, R.id.txt_start_time, "field 'mStartTime'");
        target.mStartTime = finder.castView(view, R.id.txt_start_time, "field 'mStartTime'");
        // This view serves two bindings at once, so the description names both the field and the
        // handler. The same View reference is reused to attach the listener before view is
        // reassigned.
        view = finder.findRequiredView(source, R.id.layout_start_station, "field 'mStartLayout' and method 'onBookStart'");
        target.mStartLayout = finder.castView(view, R.id.layout_start_station, "field 'mStartLayout'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable
        // it posts to the main thread has run, so a rapid double tap calls onBookStart only once.
        // The clicked view p0 is ignored because the handler takes no parameters.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBookStart();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_end_station, "field 'mEndLayout' and method 'onBookEnd'");
        target.mEndLayout = finder.castView(view, R.id.layout_end_station, "field 'mEndLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBookEnd();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_select_time, "field 'mTimeLayout' and method 'onBookTime'");
        target.mTimeLayout = finder.castView(view, R.id.layout_select_time, "field 'mTimeLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBookTime();
            }
        });
        // Seat selection and ticket purchase are plain TextViews, yet they still get click
        // listeners; setOnClickListener also marks them clickable.
        view = finder.findRequiredView(source, R.id.txt_select_seat, "field 'mSelectTxt' and method 'onSelectSeatClick'");
        target.mSelectTxt = finder.castView(view, R.id.txt_select_seat, "field 'mSelectTxt'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onSelectSeatClick();
            }
        });
        view = finder.findRequiredView(source, R.id.txt_buy_ticket, "field 'mBuyTicket' and method 'onBuyTicket'");
        target.mBuyTicket = finder.castView(view, R.id.txt_buy_ticket, "field 'mBuyTicket'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBuyTicket();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_return_time, "field 'mReturnLayout' and method 'onBookReturnTime'");
        target.mReturnLayout = finder.castView(view, R.id.layout_return_time, "field 'mReturnLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBookReturnTime();
            }
        });
        view = finder.findRequiredView(source, R.id.txt_return_time, "field 'mReturnTxt'");
        target.mReturnTxt = finder.castView(view, R.id.txt_return_time, "field 'mReturnTxt'");
        // The back button is bound only for its click and has no field in the target, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.back_imgbtn, "method 'onBackClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBackClick();
            }
        });
    }

    /**
     * Only the field references are nulled. The click listeners stay on their views and still
     * capture target, so they would keep calling its handlers if those views outlive this call.
     */
    @Override
    public void unbind(T target) {
        target.titleText = null;
        target.hotListView = null;
        target.mStartStation = null;
        target.mEndStation = null;
        target.mStartTime = null;
        target.mStartLayout = null;
        target.mEndLayout = null;
        target.mTimeLayout = null;
        target.mSelectTxt = null;
        target.mBuyTicket = null;
        target.mReturnLayout = null;
        target.mReturnTxt = null;
    }
}
