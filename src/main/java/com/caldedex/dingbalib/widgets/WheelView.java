/*
 * A single-column picker whose scroll state is mSelected, the row at the centre, plus mOffset, the
 * pixel shift applied to all rows. Drags and flings both feed pixel deltas into moveBy, which
 * trades whole rows of offset for changes in mSelected and clamps at the list ends. Drags supply
 * finger movement, and flings supply Scroller positions through computeScroll. Releasing without a
 * fling, or the end of a fling, zeroes mOffset so the centre row lines up.
 */
package com.caldedex.dingbalib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.caldedex.dingbalib.R;

import java.util.ArrayList;

/**
 * 单列滚轮选择器：中间一行为选中项，上下拖动或快速滑动改变选中项，停下时对齐到整行
 */
public class WheelView extends View {
    /**
     * Rows shown at rest; it sets the preferred height and how many rows onDraw paints, plus one
     * extra at each side.
     */
    private static final int VISIBLE_ITEMS = 5;

    private ArrayList<String> mData = new ArrayList<>();
    private int mSelected;
    /**
     * 选中项相对中间一行的偏移，始终在半行以内
     */
    private float mOffset;
    private float mLastY;
    private int mLastScrollerY;
    private final int mItemHeight;
    private final int mMinFlingVelocity;
    private final int mSelectedColor;
    private final int mNormalColor;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    /**
     * Obtained on the first event of a gesture and recycled on up or cancel.
     */
    private VelocityTracker mVelocityTracker;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        mSelectedColor = getResources().getColor(R.color.common_content);
        mNormalColor = getResources().getColor(R.color.gray_666666);
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mScroller = new Scroller(context);
    }

    public void setData(ArrayList<String> data) {
        // Keeps the caller's list itself rather than a copy, and resets to the first row.
        mData = data;
        mSelected = 0;
        mOffset = 0;
        invalidate();
    }

    public void setDefault(int index) {
        // The index must lie within the data: rows outside it are simply not drawn, but
        // getSelectedText needs a valid index.
        mSelected = index;
        mOffset = 0;
        invalidate();
    }

    public int getSelected() {
        return mSelected;
    }

    public String getSelectedText() {
        // Throws IndexOutOfBoundsException when the data is empty.
        return mData.get(mSelected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to five rows unless the parent's spec limits it; width takes the size
        // the parent offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mItemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // Shifts the baseline so text is vertically centred on its row's centre line.
        float textOffset = -(mPaint.ascent() + mPaint.descent()) / 2;
        // 中间选中行的上下两条线
        mPaint.setColor(mNormalColor);
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mPaint);
        // i runs from -3 to 3, giving seven rows: one beyond each visible edge, so partly scrolled
        // rows still appear while mOffset is non-zero.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = mSelected + i;
            if (index >= 0 && index < mData.size()) {
                mPaint.setColor(i == 0 ? mSelectedColor : mNormalColor);
                canvas.drawText(mData.get(index), getWidth() / 2f, centerY + i * mItemHeight + mOffset + textOffset, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any running fling, so the finger takes over from the current
                // position.
                mScroller.forceFinished(true);
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - mLastY);
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pixels per second; positive means the finger moved down, which moves toward
                // earlier rows.
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    mLastScrollerY = 0;
                    int range = mItemHeight * mData.size();
                    // The fling starts at 0 and is bounded by the whole list height either way, so
                    // it cannot carry more rows than the list holds; computeScroll turns its
                    // positions into deltas.
                    mScroller.fling(0, 0, 0, velocity, 0, 0, -range, range);
                } else {
                    // Because moveBy keeps mOffset within half a row, zeroing it snaps to the
                    // nearest row.
                    mOffset = 0;
                }
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            moveBy(mScroller.getCurrY() - mLastScrollerY);
            mLastScrollerY = mScroller.getCurrY();
            if (mScroller.isFinished()) {
                // On the last step of the fling the leftover offset is dropped, so the wheel ends
                // aligned.
                mOffset = 0;
            }
            invalidate();
        }
    }

    /**
     * 下移显示上一项，上移显示下一项；到两端后不再越过
     */
    private void moveBy(float dy) {
        // Example with 80 px rows: at mSelected 5 and offset 0, dy = +50 gives offset 50, which is
        // over half a row, so mSelected becomes 4 and offset -30.
        mOffset += dy;
        while (mOffset > mItemHeight / 2f && mSelected > 0) {
            mSelected--;
            mOffset -= mItemHeight;
        }
        while (mOffset < -mItemHeight / 2f && mSelected < mData.size() - 1) {
            mSelected++;
            mOffset += mItemHeight;
        }
        // At either end the offset cannot push past the first or last row. With empty data both
        // conditions hold at mSelected 0, so the wheel never moves.
        if ((mSelected == 0 && mOffset > 0) || (mSelected >= mData.size() - 1 && mOffset < 0)) {
            mOffset = 0;
        }
        invalidate();
    }
}
