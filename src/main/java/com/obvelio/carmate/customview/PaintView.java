/*
 * Signature pad view: finished strokes are drawn onto a white off-screen bitmap, and the stroke in
 * progress is kept in a Path that onDraw paints on top. onTouchEvent builds the Path from smoothed
 * curves and commits it to the bitmap when the finger lifts. onSizeChanged re-creates the bitmap
 * and keeps earlier strokes. clear() paints the bitmap white again, and saveToFile() writes the
 * bitmap as PNG, so only committed strokes are saved.
 */
package com.obvelio.carmate.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指滑动画线，可清空，可保存为PNG图片（白底黑字）
 */
public class PaintView extends View {

    private final Paint paint;//笔迹画笔
    private final Path path = new Path();//当前这一笔
    private Bitmap bitmap;//已完成的笔迹
    private Canvas bitmapCanvas;
    /**
     * The previous touch point; each move uses it as the curve's control point.
     */
    private float lastX, lastY;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        //笔迹宽度 4dp
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero or negative size would make Bitmap.createBitmap fail, so no bitmap is made until
        // the view has a real size.
        if (w <= 0 || h <= 0) {
            return;
        }
        // Strokes drawn so far are kept when the view is resized (e.g. rotation).
        Bitmap old = bitmap;
        // The new bitmap is filled white before the old one is copied in at (0,0); on a smaller
        // size the part outside is cut off.
        createBitmap(w, h);
        if (old != null) {
            bitmapCanvas.drawBitmap(old, 0, 0, null);
            // The old bitmap is recycled right after copying, because nothing else holds it.
            old.recycle();
        }
    }

    private void createBitmap(int w, int h) {
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        // The white fill is part of the bitmap, so the saved PNG has a white background and is not
        // transparent.
        bitmapCanvas.drawColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        // The stroke in progress is drawn after the bitmap, so the user sees it on top before it
        // is committed.
        canvas.drawPath(path, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the parent from scrolling while signing.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                //二次贝塞尔曲线让笔迹平滑
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Adds a straight line from the last midpoint to the lift point, so the stroke
                // reaches where the finger left.
                path.lineTo(x, y);
                if (bitmapCanvas == null) {
                    // Covers a stroke finished before any size was given; the 1px minimum keeps
                    // createBitmap from getting a zero size.
                    createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1));
                }
                bitmapCanvas.drawPath(path, paint);
                path.reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops only the stroke in progress; committed strokes stay.
                path.reset();
                break;
            default:
                // Other actions, such as a second finger going down, are not handled and cause no
                // redraw.
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * 清空签名
     */
    public void clear() {
        path.reset();
        if (bitmapCanvas != null) {
            // The existing bitmap is painted white again instead of being replaced, so its size
            // stays the same.
            bitmapCanvas.drawColor(Color.WHITE);
        }
        invalidate();
    }

    /**
     * 把签名保存为PNG文件
     */
    public void saveToFile(String filePath) throws FileNotFoundException {
        if (bitmap == null) {
            // With nothing drawn and no size yet, a blank white image of at least 1x1 is saved.
            createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1));
        }
        FileOutputStream out = new FileOutputStream(filePath);
        boolean written;
        try {
            // compress() returns false on failure; this is checked after the stream is closed.
            written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            // An IOException from writing or flushing is wrapped in a FileNotFoundException so
            // callers catch one exception type; the cause is kept.
            FileNotFoundException failure = new FileNotFoundException("Could not write " + filePath);
            failure.initCause(e);
            throw failure;
        } finally {
            try {
                // The stream is closed on every path; a failure to close is only logged.
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A failed compress still leaves a file at filePath, but the caller gets an exception.
        if (!written) {
            throw new FileNotFoundException("Could not write " + filePath);
        }
    }
}
