/*
 * Groups the lines LineChartView draws with its bottom and left axes. Either axis may stay null;
 * the view then skips drawing it and reserves no label margin for it.
 */
package com.tormenex.licai.ui.linechart.model;

import java.util.List;

/**
 * The lines of a chart and its bottom and left axes.
 */
public class LineChartData {
	private List<Line> lines;
	private Axis axisXBottom;
	private Axis axisYLeft;

	public LineChartData(List<Line> lines) {
		this.lines = lines;
	}

	public List<Line> getLines() {
		return lines;
	}

	public Axis getAxisXBottom() {
		return axisXBottom;
	}

	public void setAxisXBottom(Axis axisXBottom) {
		this.axisXBottom = axisXBottom;
	}

	public Axis getAxisYLeft() {
		return axisYLeft;
	}

	public void setAxisYLeft(Axis axisYLeft) {
		this.axisYLeft = axisYLeft;
	}
}
