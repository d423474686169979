package com.caldedex.dingba.ui.activity.book;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BookListActivity$$ViewBinder<T extends com.caldedex.dingba.ui.activity.book.BookListActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131558863, "field 'titleText'");
        target.titleText = finder.castView(view, 2131558863, "field 'titleText'");
        view = finder.findRequiredView(source, 2131558524, "field 'hotListView'");
        target.hotListView = finder.castView(view, 2131558524, "field 'hotListView'");
        view = finder.findRequiredView(source, 2131558526, "field 'mStartStation'");
        target.mStartStation = finder.castView(view, 2131558526, "field 'mStartStation'");
        view = finder.findRequiredView(source, 2131558528, "field 'mEndStation'");
        target.mEndStation = finder.castView(view, 2131558528, "field 'mEndStation'");
        view = finder.findRequiredView(source, 2131558530, "field 'mStartTime'");
        target.mStartTime = finder.castView(view, 2131558530, "field 'mStartTime'");
        // This view is both a field and a click target. The description string names both for the
        // error message.
        view = finder.findRequiredView(source, 2131558525, "field 'mStartLayout' and method 'onBookStart'");
        target.mStartLayout = finder.castView(view, 2131558525, "field 'mStartLayout'");
        // A DebouncingOnClickListener drops a second click that arrives before the first one has
        // been handled. This holds across all listeners of this type, so a fast double tap runs a
        // handler only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBookStart();
            }
        });
        view = finder.findRequiredView(source, 2131558527, "field 'mEndLayout' and method 'onBookEnd'");
        target.mEndLayout = finder.castView(view, 2131558527, "field 'mEndLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBookEnd();
            }
        });
        // The click handler does not check isEnabled. Disabling a layout in case 125 blocks it
        // only because a disabled view does not deliver clicks.
        view = finder.findRequiredView(source, 2131558529, "field 'mTimeLayout' and method 'onBookTime'");
        target.mTimeLayout = finder.castView(view, 2131558529, "field 'mTimeLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBookTime();
            }
        });
        view = finder.findRequiredView(source, 2131558533, "field 'mSelectTxt' and method 'onSelectSeatClick'");
        target.mSelectTxt = finder.castView(view, 2131558533, "field 'mSelectTxt'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onSelectSeatClick();
            }
        });
        view = finder.findRequiredView(source, 2131558534, "field 'mBuyTicket' and method 'onBuyTicket'");
        target.mBuyTicket = finder.castView(view, 2131558534, "field 'mBuyTicket'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBuyTicket();
            }
        });
        view = finder.findRequiredView(source, 2131558531, "field 'mReturnLayout' and method 'onBookReturnTime'");
        target.mReturnLayout = finder.castView(view, 2131558531, "field 'mReturnLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBookReturnTime();
            }
        });
        view = finder.findRequiredView(source, 2131558532, "field 'mReturnTxt'");
        target.mReturnTxt = finder.castView(view, 2131558532, "field 'mReturnTxt'");
        // The back button gets a handler but no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, 2131558864, "method 'onBackClick'");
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
     * Clears only the field references. Listeners remain attached to the views.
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
