/*
 * Star rating view that draws five stars from one shared path and fills them up to the current
 * value, including part of a star. onMeasure sizes the view to fit the row, onDraw clips the
 * filled color to each star's share, and onTouchEvent turns a touch x position into a whole-star
 * value through setStar. Turning off clickable or enabled makes it display-only.
 */
package com.obvelio.carmate.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分控件：5颗星，用Path画出，点击或滑动选择星级；setClickable(false)后只用于展示
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;//星星数量

    private final float starSize;//单颗星边长
    private final float starPadding;//星星间距
    private final Paint fillPaint;//选中星画笔
    private final Paint emptyPaint;//未选中星画笔
    /**
     * Built once in the constructor and reused for every star by moving the canvas.
     */
    private final Path starPath = new Path();//单颗星的轮廓，左上角在(0,0)

    /**
     * Kept in the range 0 to 5 by setStar.
     */
    private float star;//当前星级，可以是小数（如3.5显示三颗半）

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = dp(20);
        starPadding = dp(6);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
        buildStarPath();
        // A plain View is not clickable by default; rating is on until setClickable(false).
        setClickable(true);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 五角星：外圆半径R、内圆半径0.4R，从正上方开始每36度交替取外点和内点
     */
    private void buildStarPath() {
        float r = starSize / 2;
        // An inner radius of 0.4R sets how deep the star's notches are.
        float inner = r * 0.4f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            // Angles run from -90 degrees, straight up, in 36-degree steps: point 0 is the top tip
            // (r,0) and point 1 is an inner notch at -54 degrees.
            double angle = Math.toRadians(-90 + i * 36);
            float radius = i % 2 == 0 ? r : inner;
            // Adding r moves the centre to (r,r), so the star fits the box from 0 to starSize.
            float x = r + (float) (radius * Math.cos(angle));
            float y = r + (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 1: 5*20 + 4*6 = 124px wide and 20px high, plus padding.
        int width = (int) Math.ceil(STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding);
            canvas.save();
            canvas.translate(left, getPaddingTop());
            canvas.drawPath(starPath, emptyPaint);
            // The filled part of star i is star - i, clamped to [0, 1]; 0.5 fills its left half.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                // The clip is undone by restore(), so it affects only this star.
                canvas.clipRect(0, 0, starSize * fill, starSize);
                canvas.drawPath(starPath, fillPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a display-only bar pass touches on to its parent.
        if (!isEnabled() || !isClickable()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                // Touching anywhere on star n (1-based) selects n stars; at least one is chosen.
                int step = (int) ((event.getX() - getPaddingLeft()) / (starSize + starPadding)) + 1;
                // Touching left of the first star still selects 1, so touch input cannot set 0.
                setStar(Math.max(1, Math.min(STAR_COUNT, step)));
                return true;
            case MotionEvent.ACTION_UP:
                // Calls performClick on lift so click listeners and accessibility see the touch as
                // a click.
                performClick();
                return true;
            default:
                return true;
        }
    }

    /**
     * 设置星级（0~5）
     */
    public void setStar(float star) {
        // Out-of-range input is clamped: -1 becomes 0 and 7 becomes 5.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    /**
     * 当前选中的整数星级，0表示未选择
     */
    public int getStarStep() {
        // Rounds up, so a shown 3.5 reports 4 and only an exact 0 reports 0.
        return (int) Math.ceil(star);
    }
}
