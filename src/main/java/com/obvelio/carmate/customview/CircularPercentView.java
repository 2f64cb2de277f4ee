/*
 * A ring progress view drawn in three layers on each onDraw: a full circle in strokeColor, the
 * percent text centred inside it, and an arc in percentColor. The arc starts at startingDegree and
 * sweeps in proportion to progress/max. Colours and sizes come from the CircularPercentView
 * styleable attributes, read by raw index. setProgress clamps the value to max and invalidates,
 * which triggers the redraw.
 */
package com.obvelio.carmate.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obvelio.carmate.R;
import com.obvelio.carmate.utils.PublicUtils;

public class CircularPercentView extends View {

    private static final String TAG = "CircularPercentView";
    private float strokeWidth;//圆环的宽度

    private int strokeColor;//描边颜色

    private Paint mPaint;//圆环画笔

    private float percentTextSize;//百分比大小

    /**
     * max is fixed at 100 and has no setter, so progress is effectively a percentage; the initial
     * progress is 30.
     */
    private float max = 100,//进度最大值
            progress = 30;//当前进度

    /**
     * Android measures angles clockwise from 3 o'clock, so 270 starts the arc at 12 o'clock.
     */
    private int startingDegree = 270;//起始角度

    private int percentColor,//百分比颜色
            percentTextColor;//百分比字体颜色

            private Paint textPaint;

    private Paint anglePaint;//扇形画笔


    public CircularPercentView(Context context) {
        this(context,null);
    }

    public CircularPercentView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircularPercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indexes 0 to 4 below are positions in the styleable array, so they must match the
        // attribute order in its declaration.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.CircularPercentView);
        // getDimension returns pixels; 16 here means 16 px when the attribute is missing, not 16
        // dp.
        percentTextSize = typedArray.getDimension(2,16);
        //圆环的宽度
        strokeWidth = typedArray.getDimension(4,16);
        //描边颜色
        strokeColor = typedArray.getColor(3,Color.BLUE);

        percentColor  = typedArray.getColor(0,Color.YELLOW);
        percentTextColor  = typedArray.getColor(1,Color.RED);



        textPaint = new Paint();
        textPaint.setColor(percentTextColor);
        textPaint.setTextSize(percentTextSize);
       textPaint.setAntiAlias(true);

        mPaint = new Paint();
        anglePaint = new Paint();

        // The arc paint uses the same stroke width as the ring, so the arc covers the ring
        // exactly.
        anglePaint.setStrokeWidth(strokeWidth);
        anglePaint.setColor(percentColor);
        //设置默认画笔颜色
        mPaint.setColor(strokeColor);
        //设置画笔宽度
        mPaint.setStrokeWidth(strokeWidth);
        //抗锯齿
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);

        anglePaint.setStyle(Paint.Style.STROKE);
        anglePaint.setAntiAlias(true);

        typedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float xPoint = getWidth();
        float yPoint = getHeight();
        // Half the stroke is subtracted so the stroke stays inside the view. For example, a
        // 200x100 view with a 16 px stroke gives radius 100/2 - 8 = 42.
        float radius = Math.min(xPoint,yPoint)/2 - strokeWidth/2;
        canvas.drawCircle(xPoint/2,yPoint/2,radius,mPaint);

        // The arc's bounding box is the square of that radius around the centre, so arc and circle
        // line up.
        RectF oval = new RectF(xPoint/2 - radius, yPoint/2 - radius, xPoint/2 + radius, yPoint/2 + radius);

            //文字基线偏移量
            float textOffset = textPaint.descent() + textPaint.ascent();
            String p = PublicUtils.numToStrEndWithNoZeroScaleOne(getProgress()) + "%";
            //文字居中绘制
            canvas.drawText(p, xPoint/2 - (textPaint.measureText(p) / 2),  yPoint/2 - (textOffset / 2), textPaint);//文字

            //绘制圆弧
            canvas.drawArc(oval, getStartingDegree(), getProgressAngle(), false, anglePaint);
    }

    /** 获取开始绘制的角度*/
    public int getStartingDegree() {
        return startingDegree;
    }

    /** 设置当前的进度 */
    public void setProgress(float progress) {
        // Only values above max are clamped; a negative progress is kept and draws a
        // counter-clockwise sweep.
        this.progress = progress;
        if (progress>this.max){//如果进度比最大值大
            this.progress = max;
        }
        // Requests a redraw so onDraw picks up the new value.
        invalidate();
    }

    /** 获取当前进度 */
    public float getProgress() {
        return progress;
    }

    /**
     * 获取进度对应的角度
     */
    private float getProgressAngle() {
        // Maps progress onto degrees: 30 / 100 * 360 = 108, and 100 gives a full 360 circle.
        return getProgress() / max * 360;
    }

}
