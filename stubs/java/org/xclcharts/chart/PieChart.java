// Stand-in for XCL-Charts (org.xclcharts.chart.PieChart): a flat pie drawn with Canvas. Slices run
// clockwise from 3 o'clock, each percentage * 3.6 degrees; labels sit inside the slice or at the end
// of a short line; the legend lists the slice keys; a tapped slice can get a focus arc.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import org.xclcharts.event.click.ArcPosition;
import org.xclcharts.renderer.XChart;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.plot.PlotLegend;

import java.util.LinkedList;

public class PieChart extends XChart {
	private static final float TEXT_SIZE = 24;
	private LinkedList<PieData> data = new LinkedList<PieData>();
	private XEnum.SliceLabelStyle labelStyle = XEnum.SliceLabelStyle.INSIDE;
	private final LabelBrokenLine brokenLine = new LabelBrokenLine();
	private boolean syncLabelColor, syncLabelPointColor, listenItemClick;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint focusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ArcPosition focus;
	private float cx, cy, radius;

	public void setDataSource(LinkedList<PieData> data) {
		this.data = data;
	}

	public void setLabelStyle(XEnum.SliceLabelStyle style) {
		labelStyle = style;
	}

	public LabelBrokenLine getLabelBrokenLine() {
		return brokenLine;
	}

	public void syncLabelColor() {
		syncLabelColor = true;
	}

	public void syncLabelPointColor() {
		syncLabelPointColor = true;
	}

	/** Slices are always drawn flat. */
	public void hideGradient() {
	}

	/** The chart never pans. */
	public void disablePanMode() {
	}

	public void showClikedFocus() {
		listenItemClick = true;
	}

	public boolean getListenItemClickStatus() {
		return listenItemClick;
	}

	public Paint getFocusPaint() {
		return focusPaint;
	}

	public void showFocusArc(ArcPosition position, boolean show) {
		focus = show ? position : null;
	}

	/** The slice under (x, y) as last drawn, or null. */
	public ArcPosition getPositionRecord(float x, float y) {
		float dx = x - cx, dy = y - cy;
		if (dx * dx + dy * dy > radius * radius) {
			return null;
		}
		double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
		float start = 0;
		for (int i = 0; i < data.size(); i++) {
			float sweep = (float) data.get(i).percentage * 3.6f;
			if (angle >= start && angle < start + sweep) {
				return new ArcPosition(i);
			}
			start += sweep;
		}
		return null;
	}

	@Override
	public void render(Canvas canvas) {
		float left = paddingLeft, top = paddingTop, right = width - paddingRight;
		float bottom = renderLegend(canvas, left, right, height - paddingBottom);
		cx = (left + right) / 2;
		cy = (top + bottom) / 2;
		radius = Math.min(right - left, bottom - top) / 2 * 0.8f;
		RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
		float f = radius + focusPaint.getStrokeWidth();
		RectF focusOval = new RectF(cx - f, cy - f, cx + f, cy + f);
		float start = 0;
		for (int i = 0; i < data.size(); i++) {
			PieData d = data.get(i);
			float sweep = (float) d.percentage * 3.6f;
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(d.color);
			canvas.drawArc(oval, start, sweep, true, paint);
			if (focus != null && focus.getDataID() == i) {
				canvas.drawArc(focusOval, start, sweep, false, focusPaint);
			}
			renderLabel(canvas, d, start + sweep / 2);
			start += sweep;
		}
	}

	private void renderLabel(Canvas canvas, PieData d, float angle) {
		if (TextUtils.isEmpty(d.label)) {
			return;
		}
		XEnum.SliceLabelStyle style = d.labelStyle != null ? d.labelStyle : labelStyle;
		float cos = (float) Math.cos(Math.toRadians(angle)), sin = (float) Math.sin(Math.toRadians(angle));
		paint.setTextSize(TEXT_SIZE);
		if (style == XEnum.SliceLabelStyle.INSIDE) {
			paint.setColor(d.labelStyle != null ? d.labelColor : syncLabelColor ? d.color : Color.BLACK);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(d.label, cx + cos * radius * 0.6f, cy + sin * radius * 0.6f, paint);
			return;
		}
		float endX = cx + cos * radius * 1.15f, endY = cy + sin * radius * 1.15f;
		paint.setColor(d.color);
		canvas.drawLine(cx + cos * radius, cy + sin * radius, endX, endY, paint);
		if (brokenLine.point == XEnum.LabelLinePoint.END) {
			paint.setColor(syncLabelPointColor ? d.color : Color.BLACK);
			canvas.drawCircle(endX, endY, 4, paint);
		}
		paint.setColor(d.labelStyle != null ? d.labelColor : syncLabelColor ? d.color : Color.BLACK);
		paint.setTextAlign(cos < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
		canvas.drawText(d.label, endX + (cos < 0 ? -6 : 6), endY, paint);
	}

	/** Draws the legend row above bottom and returns the new bottom of the pie's area. */
	private float renderLegend(Canvas canvas, float left, float right, float bottom) {
		PlotLegend legend = getPlotLegend();
		float gap = TEXT_SIZE / 2, rowWidth = 0;
		paint.setTextSize(TEXT_SIZE);
		paint.setTextAlign(Paint.Align.LEFT);
		for (PieData d : data) {
			if (!TextUtils.isEmpty(d.key)) {
				rowWidth += TEXT_SIZE + gap + paint.measureText(d.key) + gap;
			}
		}
		if (!legend.isShow() || rowWidth == 0) {
			return bottom;
		}
		float x = (left + right - rowWidth) / 2, top = bottom - TEXT_SIZE - 2 * gap, y = top + gap;
		if (legend.isShowBox()) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.GRAY);
			canvas.drawRect(x - gap, top, x + rowWidth, bottom, paint);
			paint.setStyle(Paint.Style.FILL);
		}
		for (PieData d : data) {
			if (TextUtils.isEmpty(d.key)) {
				continue;
			}
			paint.setColor(d.color);
			canvas.drawRect(x, y, x + TEXT_SIZE, y + TEXT_SIZE, paint);
			paint.setColor(Color.BLACK);
			canvas.drawText(d.key, x + TEXT_SIZE + gap, y + TEXT_SIZE * 0.85f, paint);
			x += TEXT_SIZE + gap + paint.measureText(d.key) + gap;
		}
		return top;
	}

	/** The line from a slice to its outside label. */
	public static class LabelBrokenLine {
		XEnum.LabelLinePoint point;

		public void setLinePointStyle(XEnum.LabelLinePoint style) {
			point = style;
		}
	}
}
