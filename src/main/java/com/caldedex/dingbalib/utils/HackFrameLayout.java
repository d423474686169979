/*
 * A frame layout that fills the strip above its top system inset with the main colour. The insets
 * listener created in the constructor writes into the package-visible rect field. onDraw reads
 * rect.top as the strip height, so nothing is painted until insets have been applied.
 */
package com.caldedex.dingbalib.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.caldedex.dingbalib.R;

/**
 * Keeps the system window insets in rect (via HackLayoutInsetsListener) and paints the status bar
 * area, the top inset, in the main colour.
 */
public class HackFrameLayout extends FrameLayout {

    Rect rect;
    private final Paint paint = new Paint();

    public HackFrameLayout(Context context) {
        this(context, null);
    }

    public HackFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getResources().getColor(R.color.main_color));
        ViewCompat.setOnApplyWindowInsetsListener(this, new HackLayoutInsetsListener(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rect != null) {
            // Painted in onDraw, before the children are drawn, so child views cover the strip
            // where they overlap it.
            canvas.drawRect(0, 0, getWidth(), rect.top, paint);
        }
    }
}
