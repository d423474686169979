/*
 * The bar is split into 27 equal horizontal bands, one per entry in LETTERS. Drawing and touch use
 * the same split, so each letter is drawn in the band that a touch at that height selects. mChoose
 * holds the highlighted band and is shared between onDraw and onTouchEvent. The TextView and
 * listener must be set before the first touch, because touch handling calls both directly.
 */
package com.caldedex.dingbalib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.caldedex.dingbalib.R;

/**
 * 右侧字母索引条：A-Z 加 "#"（拼音不以字母开头的车站排在 "#" 下）。
 * 按住时把字母显示在 setTextView 给的 TextView 上并回调监听，松开后隐藏该 TextView。
 */
public class SlideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener mListener;
    private TextView mTextView;
    /**
     * -1 means no letter is held; onDraw compares each index against it to pick the colour.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNormalColor;
    private int mChooseColor;

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNormalColor = getResources().getColor(R.color.gray_666666);
        mChooseColor = getResources().getColor(R.color.main_color);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getHeight() / (float) LETTERS.length;
        // Centres text vertically in its band: with ascent -11 and descent 3, the baseline sits 4
        // px below the band's middle.
        float baseline = itemHeight / 2 - (mPaint.ascent() + mPaint.descent()) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? mChooseColor : mNormalColor);
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps touch height to a band: on a 540 px bar, y = 100 gives 100 / 540 * 27 = 5, which is
        // F. A slightly negative y truncates to 0, and a y below the bar gives 27 or more, which
        // is rejected below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                mTextView.setVisibility(INVISIBLE);
                invalidate();
                break;
            default:
                // The listener fires only when the band changes, not on every move inside one
                // band.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    mListener.onTouchingLetterChanged(LETTERS[index]);
                    mTextView.setText(LETTERS[index]);
                    mTextView.setVisibility(VISIBLE);
                    invalidate();
                }
                break;
        }
        // Always consumed, so the whole gesture, including the up event, reaches this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
