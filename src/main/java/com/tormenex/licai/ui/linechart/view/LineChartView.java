/*
 * setLineChartData stores the data and, with calculation on, fits the current viewport to the
 * points; onDraw then maps values into the area left after padding and label margins. A value x
 * lands at left + (x - viewport.left) * scaleX, and y is flipped so larger values sit higher. The
 * maximum viewport is only a fallback for data without points. A viewport set by hand is
 * overwritten by the next setLineChartData unless calculation was turned off first.
 */
package com.tormenex.licai.ui.linechart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.tormenex.licai.ui.linechart.model.Axis;
import com.tormenex.licai.ui.linechart.model.AxisValue;
import com.tormenex.licai.ui.linechart.model.Line;
import com.tormenex.licai.ui.linechart.model.LineChartData;
import com.tormenex.licai.ui.linechart.model.PointValue;
import com.tormenex.licai.ui.linechart.model.Viewport;

import java.util.List;

/**
 * Draws the lines of its data inside the current viewport, with the bottom and left axes. The
 * viewport is worked out from the points unless viewport calculation is turned off. The chart
 * does not zoom and does not select values.
 */
public class LineChartView extends View {
	/**
	 * Number of equal intervals on the left axis, giving Y_STEPS + 1 = 6 labels and gridlines.
	 */
	private static final int Y_STEPS = 5;
	private LineChartData data;
	/**
	 * Read only by calculateViewport when no line has a point; if it is also null, onDraw draws
	 * nothing.
	 */
	private Viewport maximumViewport;
	private Viewport currentViewport;
	private boolean viewportCalculationEnabled = true;
	private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Pixels per dp, used to scale stroke width, text size, dot radius and label offset.
	 */
	private float density;

	public LineChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
		linePaint.setStrokeWidth(2 * density);
		axisPaint.setColor(Color.LTGRAY);
		textPaint.setColor(Color.GRAY);
		textPaint.setTextSize(10 * density);
	}

	public void setViewportCalculationEnabled(boolean enabled) {
		viewportCalculationEnabled = enabled;
	}

	public void setZoomEnabled(boolean enabled) {
		// The chart never zooms.
	}

	public void setValueSelectionEnabled(boolean enabled) {
		// The chart never selects values.
	}

	public void setMaximumViewport(Viewport viewport) {
		maximumViewport = viewport;
	}

	public void setCurrentViewport(Viewport viewport) {
		currentViewport = viewport;
		invalidate();
	}

	public void setLineChartData(LineChartData data) {
		this.data = data;
		if (viewportCalculationEnabled) {
			// Replaces any viewport set earlier through setCurrentViewport.
			currentViewport = calculateViewport();
		}
		invalidate();
	}

	/**
	 * Returns the bounding box of every point in every line; data and its line list must be
	 * non-null. Points (0,2), (3,5), (1,-1) give left 0, right 3, bottom -1, top 5. A single point
	 * gives a viewport of zero width and height.
	 */
	private Viewport calculateViewport() {
		Viewport v = null;
		for (Line line : data.getLines()) {
			for (PointValue p : line.getValues()) {
				if (v == null) {
					// Seeded from the first point so the min and max start from a real value
					// rather than 0.
					v = new Viewport(p.getX(), p.getY(), p.getX(), p.getY());
				}
				v.left = Math.min(v.left, p.getX());
				v.right = Math.max(v.right, p.getX());
				v.bottom = Math.min(v.bottom, p.getY());
				v.top = Math.max(v.top, p.getY());
			}
		}
		return v != null ? v : maximumViewport;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Viewport v = currentViewport;
		if (data == null || v == null) {
			return;
		}
		Axis axisX = data.getAxisXBottom();
		Axis axisY = data.getAxisYLeft();
		// Width of one digit, the unit for the left label margin and the right margin.
		float charWidth = textPaint.measureText("0");
		// The left axis reserves maxLabelChars + 1 digit widths; with the default 3 that is 4
		// digit widths.
		float left = getPaddingLeft() + (axisY != null ? (axisY.getMaxLabelChars() + 1) * charWidth : 0);
		float right = getWidth() - getPaddingRight() - charWidth;
		// Two text heights are kept free above the plot, leaving room for point labels drawn above
		// the highest points.
		float top = getPaddingTop() + textPaint.getTextSize() * 2;
		float bottom = getHeight() - getPaddingBottom() - (axisX != null ? textPaint.getTextSize() * 2 : 0);
		// A viewport with zero width or height, such as one point or all points on one level,
		// gives a scale of 0, so points collapse onto the left or bottom edge instead of dividing
		// by zero.
		float scaleX = v.width() == 0 ? 0 : (right - left) / v.width();
		float scaleY = v.height() == 0 ? 0 : (bottom - top) / v.height();

		if (axisY != null) {
			for (int i = 0; i <= Y_STEPS; i++) {
				// Left labels are spaced evenly over the viewport rather than taken from the
				// axis's values; bottom 0 and top 10 give 0, 2, 4, 6, 8, 10.
				float value = v.bottom + v.height() * i / Y_STEPS;
				float y = bottom - (value - v.bottom) * scaleY;
				if (axisY.hasLines()) {
					canvas.drawLine(left, y, right, y, axisPaint);
				}
				// Whole values print without a decimal part, so 4.0 shows as 4 while 2.5 stays
				// 2.5.
				String label = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
				// Drawn from the left padding, with the gridline's y as the text baseline.
				canvas.drawText(label, getPaddingLeft(), y, textPaint);
			}
		}
		if (axisX != null) {
			for (AxisValue value : axisX.getValues()) {
				float x = left + (value.getValue() - v.left) * scaleX;
				if (axisX.hasLines()) {
					canvas.drawLine(x, top, x, bottom, axisPaint);
				}
				if (value.getLabel() != null) {
					// Centred on x and placed 1.5 text heights below the plot, inside the
					// two-text-height bottom margin.
					canvas.drawText(value.getLabel(), x - textPaint.measureText(value.getLabel()) / 2,
							bottom + textPaint.getTextSize() * 1.5f, textPaint);
				}
			}
		}
		for (Line line : data.getLines()) {
			linePaint.setColor(line.getColor());
			linePaint.setStyle(Paint.Style.STROKE);
			// A new path for each line, so one line's segments never join the next line.
			Path path = new Path();
			float lastX = 0;
			float lastY = 0;
			List<PointValue> values = line.getValues();
			for (int i = 0; i < values.size(); i++) {
				float x = left + (values.get(i).getX() - v.left) * scaleX;
				float y = bottom - (values.get(i).getY() - v.bottom) * scaleY;
				if (i == 0) {
					path.moveTo(x, y);
				} else if (line.isCubic()) {
					// Both control points sit at the horizontal midpoint, one at the previous y
					// and one at the new y, giving an S-shaped segment that is flat at each point.
					path.cubicTo((lastX + x) / 2, lastY, (lastX + x) / 2, y, x, y);
				} else {
					path.lineTo(x, y);
				}
				lastX = x;
				lastY = y;
			}
			canvas.drawPath(path, linePaint);
			// Switched to FILL only after the path is drawn so the dots are solid; STROKE is set
			// again at the start of each line.
			linePaint.setStyle(Paint.Style.FILL);
			for (PointValue p : values) {
				float x = left + (p.getX() - v.left) * scaleX;
				float y = bottom - (p.getY() - v.bottom) * scaleY;
				if (line.hasPoints()) {
					canvas.drawCircle(x, y, 3 * density, linePaint);
				}
				if (line.hasLabels() && p.getLabel() != null) {
					canvas.drawText(p.getLabel(), x - textPaint.measureText(p.getLabel()) / 2,
							y - 6 * density, textPaint);
				}
			}
		}
	}
}
