/*
 * GridView that, while hasScrollBar is true, measures to the full height of all its rows instead
 * of the height its parent offers.
 */
package com.caldedex.dingbalib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 按全部内容高度测量的GridView
 *
 */

public class NoScrollGridview extends GridView {

    /**一个标志位,默认为true */
    public boolean hasScrollBar=true;
    public NoScrollGridview(Context context) {
         this(context, null);
    }

    public NoScrollGridview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoScrollGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (hasScrollBar){
            // The top two bits of a MeasureSpec hold the mode, so MAX_VALUE>>2 is the largest size
            // that fits. With AT_MOST, GridView sums all its rows.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,
                    MeasureSpec.AT_MOST));
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
