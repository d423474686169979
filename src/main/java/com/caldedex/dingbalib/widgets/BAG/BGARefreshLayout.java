/*
 * A vertical LinearLayout that, once setRefreshViewHolder has run, holds header, content and
 * footer as children 0, 1 and 2. Pull to refresh works through touch handling:
 * onInterceptTouchEvent takes over a downward drag when the content is at its top. onTouchEvent
 * then grows the header to half the drag distance, and release either starts refreshing or
 * collapses the header. Load more is driven by a RecyclerView scroll listener. The delegate learns
 * of each start and must call endRefreshing or endLoadingMore.
 */
package com.caldedex.dingbalib.widgets.BAG;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 下拉刷新、上拉加载更多的容器。布局里只放一个内容子 View（RecyclerView 等），
 * setRefreshViewHolder 时在它上面加入刷新头部、下面加入加载更多尾部。
 * 内容在顶部时下拉开始刷新；RecyclerView 滚到最后一项时开始加载更多。
 */
public class BGARefreshLayout extends LinearLayout {
    /**
     * Must be set before any refresh or load starts, since both begin methods call it directly.
     */
    private BGARefreshLayoutDelegate mDelegate;
    private BGANormalRefreshViewHolder mViewHolder;
    private View mHeaderView;
    private View mFooterView;
    /**
     * 60 dp in pixels, for example 180 px at density 3. It is both the pull distance that arms a
     * refresh and the header height while refreshing.
     */
    private int mHeaderHeight;
    private int mTouchSlop;
    private float mDownY;
    private boolean mIsRefreshing;
    private boolean mIsLoadingMore;
    private boolean mIsLoadMoreForbidden;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setRefreshViewHolder(BGANormalRefreshViewHolder viewHolder) {
        mViewHolder = viewHolder;
        // Expects exactly one content child at this point; after the two addView calls it becomes
        // child 1, which canPullDown relies on.
        View content = getChildAt(0);
        // 内容占去头部和尾部之外的高度
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.height = 0;
        params.weight = 1;
        content.setLayoutParams(params);
        mHeaderView = viewHolder.getRefreshHeaderView();
        // Added with height 0, so the header stays hidden until it is pulled or a refresh begins.
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mFooterView = viewHolder.getLoadMoreFooterView();
        mFooterView.setVisibility(GONE);
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new LoadMoreScrollListener());
        }
    }

    /**
     * 显示刷新头部并通知 delegate 开始刷新
     */
    public void beginRefreshing() {
        // Prevents a second delegate call while a refresh is already running.
        if (mIsRefreshing) {
            return;
        }
        mIsRefreshing = true;
        setHeaderHeight(mHeaderHeight);
        mViewHolder.changeHeader(true, false);
        mDelegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    public void endRefreshing() {
        mIsRefreshing = false;
        // Collapses the header at once, without animation.
        setHeaderHeight(0);
    }

    public void endLoadingMore() {
        mIsLoadingMore = false;
        mFooterView.setVisibility(GONE);
    }

    /**
     * 没有更多数据：结束当前的加载更多，并在 releaseLoadMore 之前不再触发
     */
    public void forbidLoadMore() {
        mIsLoadMoreForbidden = true;
        // Hides the footer and clears the loading flag even if no load was running.
        endLoadingMore();
    }

    public void releaseLoadMore() {
        mIsLoadMoreForbidden = false;
    }

    private void beginLoadingMore() {
        // Allows only one load at a time. No load starts while refreshing, after forbidLoadMore,
        // or when the holder disabled load more.
        if (mIsLoadMoreForbidden || mIsLoadingMore || mIsRefreshing || !mViewHolder.isLoadingMoreEnabled()) {
            return;
        }
        mIsLoadingMore = true;
        mFooterView.setVisibility(VISIBLE);
        // 返回 false 表示不加载，尾部随即收起；返回 true 时尾部一直显示到 endLoadingMore
        if (!mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            endLoadingMore();
        }
    }

    private boolean canPullDown() {
        // A pull can only start when the content cannot scroll further up, and not during a
        // refresh or a load; it is always false before a view holder is set.
        return mViewHolder != null && mViewHolder.isRefreshEnable() && !mIsRefreshing && !mIsLoadingMore
                && !getChildAt(1).canScrollVertically(-1);
    }

    private void setHeaderHeight(int height) {
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        params.height = height;
        mHeaderView.setLayoutParams(params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && ev.getY() - mDownY > mTouchSlop && canPullDown()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // Reached only when no child took the down event; claiming it only when a pull can
                // start makes the rest of the gesture arrive here.
                return canPullDown();
            case MotionEvent.ACTION_MOVE:
                if (!mIsRefreshing) {
                    // Half the finger distance, never negative: a 400 px drag gives a 200 px
                    // header, which at a 180 px threshold switches the text to the release prompt.
                    int height = Math.max(0, (int) (ev.getY() - mDownY) / 2);
                    setHeaderHeight(height);
                    mViewHolder.changeHeader(false, height >= mHeaderHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mIsRefreshing) {
                    // Releasing past the threshold snaps the header to exactly mHeaderHeight
                    // through beginRefreshing; a shorter pull collapses it.
                    if (mHeaderView.getLayoutParams().height >= mHeaderHeight) {
                        beginRefreshing();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // 向上滚动到底（最后一项已完整显示）时加载更多
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                // Fires on every such scroll event; the flags checked in beginLoadingMore keep it
                // to one load at a time.
                beginLoadingMore();
            }
        }
    }

    public interface BGARefreshLayoutDelegate {
        /**
         * 开始刷新
         */
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /**
         * 开始加载更多；返回 true 时显示加载尾部，直到 endLoadingMore
         */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
