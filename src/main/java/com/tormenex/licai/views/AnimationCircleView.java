package com.tormenex.licai.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.CircleAnimationRunnable;
import unnamed.InitHeightLayoutListener;

/**
 * A circle that fills from the bottom up to the level of its percent, with the percent written in
 * the middle. setPercent animates from empty to the new percent.
 */
public class AnimationCircleView extends View {
	private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float currentAngle;
	private int percent;
	private int targetPercent;
	private int level;
	private int initHeight;
	private Runnable animRunnable = new CircleAnimationRunnable(this);

	// Accessors used by the animation runnable
	public static float getCurrentAngle(AnimationCircleView view) {
		return view.currentAngle;
	}

	public static float getTargetAngle(AnimationCircleView view) {
		return 360f * view.targetPercent / 100;
	}

	public static float addAngle(AnimationCircleView view, double delta) {
		return view.currentAngle = (float) (view.currentAngle + delta);
	}

	public static int addPercent(AnimationCircleView view, int delta) {
		return view.percent += delta;
	}

	public static Runnable getAnimRunnable(AnimationCircleView view) {
		return view.animRunnable;
	}

	public static int setLevel(AnimationCircleView view, int level) {
		return view.level = level;
	}

	/**
	 * The filled height for an angle: 360 degrees fill the whole height.
	 */
	public static int calculateLevel(AnimationCircleView view, float angle) {
		return (int) (view.initHeight * Math.min(angle, 360f) / 360f);
	}

	public AnimationCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(4);
		circlePaint.setColor(Color.parseColor("#ff5a5a"));
		fillPaint.setColor(Color.parseColor("#ffb3b3"));
		textPaint.setColor(Color.BLACK);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(40);
		getViewTreeObserver().addOnGlobalLayoutListener(new InitHeightLayoutListener(this));
	}

	public void setInitHeight() {
		initHeight = getHeight();
	}

	public void setPercent(int percent) {
		this.percent = 0;
		currentAngle = 0;
		level = 0;
		targetPercent = percent;
		postDelayed(animRunnable, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float radius = Math.min(cx, cy) - 2;
		canvas.save();
		canvas.clipRect(0, getHeight() - level, getWidth(), getHeight());
		canvas.drawCircle(cx, cy, radius, fillPaint);
		canvas.restore();
		canvas.drawCircle(cx, cy, radius, circlePaint);
		canvas.drawText(percent + "%", cx, cy + textPaint.getTextSize() / 3, textPaint);
	}
}
