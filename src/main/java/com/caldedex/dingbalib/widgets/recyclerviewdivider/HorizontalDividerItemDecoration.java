/*
 * Reserves mSize pixels below every RecyclerView item in getItemOffsets and fills that gap with a
 * rectangle in onDraw. The rectangle spans the list's width inside its left and right padding.
 * Size and colour are fixed when the Builder builds the decoration.
 */
package com.caldedex.dingbalib.widgets.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caldedex.dingbalib.R;

/**
 * 在每一项下面画一条横线
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSize;
    private final Paint mPaint = new Paint();

    private HorizontalDividerItemDecoration(Builder builder) {
        mSize = builder.mSize;
        mPaint.setColor(builder.mColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applies to every item, including the last, so a line is also drawn after the final row.
        outRect.set(0, 0, 0, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Adding translationY makes the line follow an item while it is being animated.
            int top = child.getBottom() + (int) child.getTranslationY();
            c.drawRect(left, top, right, top + mSize, mPaint);
        }
    }

    public static class Builder {
        private int mSize = 1;
        private int mColor;

        /**
         * 默认 1px、分割线颜色 color_line_main
         */
        public Builder(Context context) {
            // The colour is read from resources when the Builder is created; color() overrides it
            // before build().
            mColor = context.getResources().getColor(R.color.color_line_main);
        }

        public Builder size(int size) {
            mSize = size;
            return this;
        }

        public Builder color(int color) {
            mColor = color;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
