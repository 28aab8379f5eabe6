/*
 * Draws a circular progress ring: a light gray full circle with a red arc over it, starting at
 * twelve o'clock and sweeping clockwise by sweepAngle degrees. The state lives in progress and
 * sweepAngle. percent() sets both at once. setPercent() zeroes them, stores targetPercent and
 * posts animationRunnable, which is built with this view. The public static accessors give that
 * helper and CircleSeekBarPercentSetter access to the private fields, so they can step the values
 * and repost themselves. launchAnimationByPercent() starts the same kind of setter after a 500 ms
 * delay on the view's own Handler.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.tormenex.licai.R;

import unnamed.CircleSeekBarPercentSetter;
import unnamed.HomeCircleSeekBarAnimator;

public class HomeCircleSeekBar extends View {
	private RectF arcRect;
	private Paint bgPaint, textPaint, arcPaint;
	private int progress;
	private float sweepAngle;
	/**
	 * Stroke width in pixels, shared by the gray ring and the arc so the two overlap exactly.
	 */
	private float strokeWidth = 10;
	private int centerX, centerY;
	private static final int[] colors = { Color.parseColor("#ff5a5a"),
			Color.parseColor("#ff5a5a") };

	private int textSize = 60;
	private String labelText = "";
	private String unitText = "";
	private int targetPercent;
	private Handler handler;

	// Accessors used by the animation runnables
	public static float addSweepAngle(HomeCircleSeekBar bar, double delta) {
		// The double delta is added and then narrowed to float, so fractional steps build up in
		// sweepAngle.
		return bar.sweepAngle = (float) (bar.sweepAngle + delta);
	}

	public static int getProgress(HomeCircleSeekBar bar) {
		return bar.progress;
	}

	public static int addProgress(HomeCircleSeekBar bar, int delta) {
		return bar.progress += delta;
	}

	public static int getTargetPercent(HomeCircleSeekBar bar) {
		return bar.targetPercent;
	}

	public static Runnable getAnimationRunnable(HomeCircleSeekBar bar) {
		return bar.animationRunnable;
	}

	public HomeCircleSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	private void initPaints() {
		// Created while the view is constructed, so it is tied to the constructing thread's
		// looper, normally the UI thread.
		handler = new Handler();

		textSize = getResources().getDimensionPixelSize(
				R.dimen.shouyebaifenbishu);
		bgPaint = new Paint();
		bgPaint.setColor(getResources().getColor(R.color.gray_light));
		bgPaint.setStrokeWidth(strokeWidth);
		bgPaint.setAntiAlias(true);
		bgPaint.setStyle(Style.STROKE);
		textPaint = new Paint();
		textPaint.setColor(getResources().getColor(R.color.circle_seekbar_text));
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(textSize);

		arcPaint = new Paint();
		arcPaint.setColor(colors[0]);
		arcPaint.setAntiAlias(true);
		arcPaint.setStyle(Style.STROKE);
		arcPaint.setStrokeCap(Cap.ROUND);
		arcPaint.setStrokeWidth(strokeWidth);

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

		// Uses centerX for both coordinates and for the radius, so the ring is sized by the view's
		// width. The radius is inset by half the stroke so the stroke stays inside the view: a
		// width of 200 gives radius 195.
		canvas.drawCircle(centerX, centerX, centerX - strokeWidth / 2,
				bgPaint);

		float percent = (float) (progress / 100.0);

		int[] myColors = new int[2];
		System.arraycopy(colors, 0, myColors, 0, 2);

		float[] myPositions = new float[2];
		myPositions[myPositions.length - 2] = 0;
		myPositions[myPositions.length - 1] = 1.0f - myPositions[myPositions.length - 2];
		myPositions[myPositions.length - 1] = 1.0f;

		// Same inset as the gray ring, so the arc runs along its centre line: a width of 200 gives
		// the rect (5, 5, 195, 195).
		arcRect = new RectF(strokeWidth / 2, strokeWidth / 2, centerX * 2
				- strokeWidth / 2, centerX * 2 - strokeWidth / 2);

		// -90 degrees is the top of the circle, and a positive sweep goes clockwise.
		canvas.drawArc(arcRect, -90, sweepAngle, false, arcPaint);

	}

	public void setPercent(int percent) {
		reset();
		targetPercent = percent;
		// Posted on the view itself with no delay, so the first step runs on a later pass of the
		// message loop, after reset() has cleared the old values.
		postDelayed(animationRunnable, 0);
	}

	public void reset() {
		progress = 0;
		sweepAngle = 0;
		invalidate();
	}

	/**
	 * A field initializer, so it already exists when the constructor body runs and when
	 * setPercent() posts it.
	 */
	private Runnable animationRunnable = new HomeCircleSeekBarAnimator(this);

	public void launchAnimationByPercent(int targetPercent) {
		handler.postDelayed(new CircleSeekBarPercentSetter(this, targetPercent), 500);
	}

	public void percent(int progress) {
		reset();
		this.progress = progress;
		// Integer arithmetic truncates: 37 gives 13320 / 100 = 133 degrees.
		sweepAngle = progress * 360 / 100;
		invalidate();
	}
}
