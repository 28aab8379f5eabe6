/*
 * Holds one series for LineChartView: the point list, kept by reference so later changes to it
 * show on the next draw, plus stroke colour and flags for curves, dots and labels. Setters return
 * this Line so they can be chained; dots default to on, curves and labels to off.
 */
package com.tormenex.licai.ui.linechart.model;

import java.util.List;

/**
 * A line through its points, drawn straight from point to point or as a smooth curve.
 */
public class Line {
	private List<PointValue> values;
	/**
	 * Defaults to 0, which as an Android colour int is fully transparent until setColor is called.
	 */
	private int color;
	private boolean cubic;
	private boolean hasPoints = true;
	private boolean hasLabels;

	public Line(List<PointValue> values) {
		this.values = values;
	}

	public List<PointValue> getValues() {
		return values;
	}

	public int getColor() {
		return color;
	}

	public Line setColor(int color) {
		this.color = color;
		return this;
	}

	public boolean isCubic() {
		return cubic;
	}

	public Line setCubic(boolean cubic) {
		this.cubic = cubic;
		return this;
	}

	public boolean hasPoints() {
		return hasPoints;
	}

	public Line setHasPoints(boolean hasPoints) {
		this.hasPoints = hasPoints;
		return this;
	}

	public boolean hasLabels() {
		return hasLabels;
	}

	public Line setHasLabels(boolean hasLabels) {
		this.hasLabels = hasLabels;
		return this;
	}
}
