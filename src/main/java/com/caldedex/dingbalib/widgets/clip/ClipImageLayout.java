/*
 * Shows a bitmap in a child ImageView driven by one shared Matrix, which pinch and drag gestures
 * post-scale and post-translate, and which resetMatrix rebuilds so the image covers the square
 * frame. The frame is recomputed from the view width and the horizontal padding whenever either
 * changes, and dispatchDraw paints the dimmed mask and the white outline over the image. clip()
 * reuses the same matrix and frame, so its output matches what the user sees inside the frame. A
 * bitmap set before layout is only fitted once onSizeChanged gives the frame a size.
 */
package com.caldedex.dingbalib.widgets.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * 头像裁剪：可双指缩放、拖动的图片，上面盖一个正方形裁剪框（左右留 horizontalPadding），
 * clip() 取出框内的图像
 */
public class ClipImageLayout extends RelativeLayout {
    private final ImageView mImageView;
    /**
     * The one transform from bitmap pixels to view coordinates. Gestures change it in place and
     * clip() reads it, so both always see the same state.
     */
    private final Matrix mMatrix = new Matrix();
    /**
     * Square crop area in view coordinates. It stays empty until the view is wider than twice the
     * padding.
     */
    private final RectF mFrame = new RectF();
    private final Path mMaskPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    private Bitmap mBitmap;
    private int mHorizontalPadding;
    private float mLastX;
    private float mLastY;
    /**
     * Pointer count of the previous event. It is reset to 0 when a gesture ends, so the next DOWN
     * always re-bases the drag origin.
     */
    private int mLastPointerCount;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        // MATRIX scale type makes the ImageView draw with setImageMatrix instead of fitting the
        // image itself.
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the gesture focus keeps the point between the fingers fixed on
                // screen.
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                mImageView.setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
        updateFrame();
    }

    /**
     * 读取本地图片；大图按 2 的幂缩小到边长约 1280 以内
     */
    public void setImageUrl(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Integer division: a 4000×3000 image gives 3. Anything whose longer side is under 1280
        // gives 0, which is clamped to 1 so it decodes at full size.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1280);
        options.inJustDecodeBounds = false;
        mBitmap = BitmapFactory.decodeFile(path, options);
        mImageView.setImageBitmap(mBitmap);
        // Refits the image to the frame. If decoding failed, mBitmap is null and resetMatrix
        // returns without doing anything.
        resetMatrix();
    }

    /**
     * 把裁剪框内的图像画到新的 Bitmap 上。只读原图和矩阵，可在子线程调用
     */
    public Bitmap clip() {
        // The size truncates to whole pixels. The translate maps the frame's top-left corner to
        // (0,0), so only the frame area lands in the result.
        Bitmap result = Bitmap.createBitmap((int) mFrame.width(), (int) mFrame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.translate(-mFrame.left, -mFrame.top);
        canvas.drawBitmap(mBitmap, mMatrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFrame();
    }

    private void updateFrame() {
        // Example: width 720 and padding 60 give a 600 side centred vertically. Before layout the
        // width is 0, the side is negative and the frame is empty, so resetMatrix and dispatchDraw
        // skip their work.
        float side = getWidth() - 2 * mHorizontalPadding;
        float top = (getHeight() - side) / 2;
        mFrame.set(mHorizontalPadding, top, mHorizontalPadding + side, top + side);
        // Changing the frame discards any zoom or drag the user applied.
        resetMatrix();
        invalidate();
    }

    /**
     * 图片居中并缩放到刚好盖满裁剪框
     */
    private void resetMatrix() {
        if (mBitmap == null || mFrame.isEmpty()) {
            return;
        }
        // The larger ratio covers the frame on both axes. A 1200×800 bitmap in a 600 frame gets
        // max(0.5, 0.75) = 0.75 and becomes 900×600; the translate then splits the 300 px
        // horizontal overflow evenly on both sides.
        float scale = Math.max(mFrame.width() / mBitmap.getWidth(), mFrame.height() / mBitmap.getHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(mFrame.centerX() - mBitmap.getWidth() * scale / 2, mFrame.centerY() - mBitmap.getHeight() * scale / 2);
        mImageView.setImageMatrix(mMatrix);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the mask sits above the image.
        super.dispatchDraw(canvas);
        if (mFrame.isEmpty()) {
            return;
        }
        // 框外半透明遮罩，框线白色
        mMaskPath.reset();
        // With even-odd filling, the inner frame rectangle becomes a hole, so only the area
        // outside it is dimmed.
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mMaskPath.addRect(mFrame, Path.Direction.CW);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawPath(mMaskPath, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(mFrame, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // 以所有手指的中心拖动；手指数变化时重新取起点，避免图片跳动
        float x = 0;
        float y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        if (count != mLastPointerCount) {
            mLastPointerCount = count;
            mLastX = x;
            mLastY = y;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Translation only. The scale detector has already applied any zoom for this
                // event, and both changes stack on the same matrix.
                mMatrix.postTranslate(x - mLastX, y - mLastY);
                mImageView.setImageMatrix(mMatrix);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastPointerCount = 0;
                break;
        }
        // Returning true keeps this view receiving every event of the gesture.
        return true;
    }
}
