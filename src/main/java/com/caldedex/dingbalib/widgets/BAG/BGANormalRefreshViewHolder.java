/*
 * Builds and caches the two views that BGARefreshLayout inserts around its content, and carries
 * the two switches that layout consults. Both views are created on first request and then reused,
 * so repeated calls return the same instance. changeHeader touches header widgets that exist only
 * after getRefreshHeaderView has run. setRefreshViewHolder always requests the header before any
 * state change.
 */
package com.caldedex.dingbalib.widgets.BAG;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * BGARefreshLayout 默认的下拉刷新头部和加载更多尾部：一个小进度圈加一行文字
 */
public class BGANormalRefreshViewHolder {
    private Context mContext;
    private boolean mIsLoadingMoreEnabled;
    /**
     * Defaults to true and can change at any time, while the load-more switch is fixed at
     * construction.
     */
    private boolean mIsRefreshEnable = true;
    private View mHeaderView;
    private ProgressBar mHeaderProgress;
    private TextView mHeaderText;
    private View mFooterView;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    /**
     * false 时不能下拉刷新，加载更多不受影响
     */
    public void setmIsRefreshEnable(boolean isRefreshEnable) {
        mIsRefreshEnable = isRefreshEnable;
    }

    /**
     * Read by BGARefreshLayout before it lets a pull gesture start.
     */
    boolean isRefreshEnable() {
        return mIsRefreshEnable;
    }

    /**
     * Checked by BGARefreshLayout each time the list reaches the bottom.
     */
    boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    View getRefreshHeaderView() {
        if (mHeaderView == null) {
            mHeaderProgress = new ProgressBar(mContext, null, android.R.attr.progressBarStyleSmall);
            mHeaderText = new TextView(mContext);
            mHeaderView = createRow(mHeaderProgress, mHeaderText);
            // Starts in the idle state: spinner hidden, pull prompt shown.
            changeHeader(false, false);
        }
        return mHeaderView;
    }

    View getLoadMoreFooterView() {
        if (mFooterView == null) {
            TextView text = new TextView(mContext);
            text.setText("正在加载...");
            mFooterView = createRow(new ProgressBar(mContext, null, android.R.attr.progressBarStyleSmall), text);
            // 12 dp in pixels, for example 24 px above and below at density 2.
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            mFooterView.setPadding(0, padding, 0, padding);
        }
        return mFooterView;
    }

    /**
     * 刷新中显示进度圈；否则按下拉距离是否够刷新切换提示文字
     */
    void changeHeader(boolean refreshing, boolean releaseToRefresh) {
        mHeaderProgress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        mHeaderText.setText(refreshing ? "正在刷新..." : releaseToRefresh ? "释放立即刷新" : "下拉刷新");
    }

    private LinearLayout createRow(ProgressBar progressBar, TextView textView) {
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER);
        row.addView(progressBar);
        // Leaves an 8 dp gap between the spinner and the text, which sit centred in a horizontal
        // row.
        textView.setPadding((int) (8 * mContext.getResources().getDisplayMetrics().density), 0, 0, 0);
        row.addView(textView);
        return row;
    }
}
