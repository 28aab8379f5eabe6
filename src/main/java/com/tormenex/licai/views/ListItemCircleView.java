/*
 * Draws a white percentage badge made of three parts. A thick arc starts at twelve o'clock and
 * sweeps by the stored percentage. A thin circle lies just inside the arc. The number and a
 * half-size "%" are drawn together, centred in the circle. setPercent() stores the value, works
 * out the angle and redraws. onLayout() records the centre that onDraw() uses for every part.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ListItemCircleView extends View{
	private RectF arcRect;
	private Paint bgPaint, textPaint, arcPaint;
	private int progress;
	private int sweepAngle;
	private float strokeWidth = 2;
	/**
	 * Five times the thin stroke, which is 10 pixels.
	 */
	private float arcStrokeWidth = strokeWidth * 5;
	private int centerX, centerY;
	private int textSize = 50;
	private int textWidth, unitWidth;
	private Context context;

	public ListItemCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
		this.context = context;
	}

	private void initPaints() {
		
		bgPaint = new Paint();
		bgPaint.setColor(Color.WHITE);
		bgPaint.setStrokeWidth(strokeWidth);
		bgPaint.setAntiAlias(true);
		bgPaint.setStyle(Style.STROKE);
		textPaint = new Paint();
		textPaint.setColor(Color.WHITE);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(textSize);

		arcPaint = new Paint();
		arcPaint.setColor(Color.WHITE);
		arcPaint.setAntiAlias(true);
		arcPaint.setStyle(Style.STROKE);
		arcPaint.setStrokeWidth(arcStrokeWidth);
		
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
		// Inset by the full arc stroke width: a width of 100 gives the rect (10, 10, 90, 90), so
		// the arc's centre line has radius 40.
		arcRect = new RectF(arcStrokeWidth,
				arcStrokeWidth,
				centerX * 2 - arcStrokeWidth,
				centerX * 2 - arcStrokeWidth);
		canvas.drawArc(arcRect, 270, sweepAngle, false, arcPaint);
		// Radius centerX - 15 (35 for a width of 100), which matches the inner edge of the
		// 10-pixel arc band.
		canvas.drawCircle(centerX, centerX, centerX - arcStrokeWidth * 3 / 2, bgPaint);
		// Number and "%" are drawn at different sizes, centered together
		textPaint.setTextSize(textSize);
		textWidth = (int)textPaint.measureText(progress + "");
		textPaint.setTextSize(textSize / 2);
		unitWidth = (int)textPaint.measureText("%");
		textWidth += unitWidth;
		textPaint.setTextSize(textSize);
		// The number starts half the combined width left of centre. The baseline sits a third of
		// the text size below centre to roughly centre the digits vertically.
		canvas.drawText(progress + "",
			centerX - textWidth / 2,
			centerX + textSize / 3,
			textPaint);
		textPaint.setTextSize(textSize / 2);
		// The smaller "%" is right-aligned to the end of the combined width, right after the
		// number.
		canvas.drawText("%",
			centerX + textWidth / 2 - unitWidth,
			centerX + textSize / 3,
			textPaint);
	}
	
	public void setPercent(int progress){
		this.progress = progress;
		// Integer math: 50 gives 180 degrees, and 33 gives 11880 / 100 = 118.
		sweepAngle = progress * 360 / 100;
		invalidate();
	}
}
