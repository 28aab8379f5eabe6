/*
 * Draws a circular progress ring: a full background circle and, over it, a gradient arc that
 * starts at the top and sweeps in proportion to a percent. setPercent resets to zero, stores a
 * target and posts animationTask. That task is given this view and uses the static accessors to
 * read the current and target angle and to advance sweepAngle and percent. percent() instead jumps
 * straight to a value, and launchAnimationByPercent posts a SeekBarPercentRunnable half a second
 * later. onLayout records the center from which onDraw sizes everything.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.tormenex.licai.R;

import unnamed.CircleSeekBarAnimator;
import unnamed.SeekBarPercentRunnable;

public class CircleSeekBar extends View {
    private Paint progressPaint;
    private Paint textPaint;
    private Paint bgPaint;
    private RectF arcRect;

    private int textSize = 60;
    private String prefix = "";
    private String suffix = "";
    /**
     * Degrees of arc drawn clockwise from the top, starting at -90; 360 is a full ring.
     */
    private float sweepAngle;
    /**
     * Percent currently shown; onDraw scales the gradient's end point by it.
     */
    private int percent;
    private int centerX;
    private int centerY;
    /**
     * Raw pixels, not scaled by density; half of it insets the circle and the arc so that the
     * stroke stays inside the view.
     */
    private float strokeWidth = 20;
    private static final int gradientColors[] = {Color.parseColor("#f8ac01"), Color.parseColor("#ff5a5a")};
    private Handler handler;
    /**
     * Percent the animation runs toward, set by setPercent.
     */
    private int targetPercent;
    private Runnable animationTask = new CircleSeekBarAnimator(this);

    // Accessors used by the animation runnable
    public static float getCurrentAngle(CircleSeekBar bar) {
        return bar.sweepAngle;
    }

    /**
     * Uses float math, so 25 percent gives 90 degrees and 33 gives 118.8.
     */
    public static float getTargetAngle(CircleSeekBar bar) {
        return 360f * bar.targetPercent / 100;
    }

    /**
     * Returns the new angle after the step is added.
     */
    public static float addAngle(CircleSeekBar bar, double delta) {
        return bar.sweepAngle = (float) (bar.sweepAngle + delta);
    }

    public static int addPercent(CircleSeekBar bar, int delta) {
        return bar.percent += delta;
    }

    public static Runnable getAnimRunnable(CircleSeekBar bar) {
        return bar.animationTask;
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * 初始化所有Paint
     */
    private void initPaints() {
        // The Handler binds to the looper of the thread that builds the view, so its delayed tasks
        // run on that thread.
        handler = new Handler();
        textSize = getResources().getDimensionPixelSize(
                R.dimen.circle_seekbar_percent_size);
        bgPaint = new Paint();
        bgPaint.setColor(getResources().getColor(R.color.circleseekbar_bg));
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(
                R.color.circleseekbar_percent_color));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);

        int startColor = gradientColors[0];
        progressPaint = new Paint();
        progressPaint.setColor(startColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius comes from the horizontal center; for a width of 200 and a stroke of 20 it is
        // 100 - 10 = 90.
        float radius = centerX - strokeWidth / 2;

        // 画进度背景
        canvas.drawCircle(centerX, centerX, radius, bgPaint);

        // A fraction from 0 to 1; the gradient's end x is scaled by it, so on low percents the
        // colour change happens over a shorter span, and MIRROR tiling reflects the colours beyond
        // that point.
        float smallRadius = (float) (percent / 100.0);

        // 画进度
        int[] colors = new int[gradientColors.length];
        System.arraycopy(gradientColors, 0, colors, 0, colors.length);
        float position[] = new float[2];
        position[0] = 0.0f;
        position[1] = 1 - position[0];
        position[position.length - 1] = 1.0f;
        Shader shader = new LinearGradient(3, 3, (centerX - 3) * smallRadius,
                centerY - 3, colors, null, Shader.TileMode.MIRROR);
        progressPaint.setShader(shader);
        // The square runs from half a stroke to twice the center minus half a stroke, so the arc
        // lies on the background circle's radius.
        arcRect = new RectF(strokeWidth / 2, strokeWidth / 2, centerX * 2
                - strokeWidth / 2, centerX * 2 - strokeWidth / 2);
        // 需要减去strokeWidth，半径才是绘制的弧线的半径
        canvas.drawArc(arcRect, -90, sweepAngle, false, progressPaint);
    }

    /**
     * Animates from zero: reset clears the ring, and a zero delay runs the task on the view's
     * thread after the current message.
     */
    public void setPercent(int percent) {
        reset();
        this.targetPercent = percent;
        this.postDelayed(animationTask, 0);
    }

    public void reset() {
        this.percent = 0;
        sweepAngle = 0;
        invalidate();
    }

    /**
     * Waits 500 ms on the internal handler before the runnable receives this view and the value.
     */
    public void launchAnimationByPercent(int percentValue) {
        this.handler.postDelayed(new SeekBarPercentRunnable(this, percentValue),
                500);
    }

    /**
     * Jumps without animation; the angle uses integer math, so 33 percent gives 11880 / 100 = 118
     * degrees.
     */
    public void percent(int percent) {
        reset();
        this.percent = percent;
        sweepAngle = 360 * percent / 100;
        invalidate();
    }
}
