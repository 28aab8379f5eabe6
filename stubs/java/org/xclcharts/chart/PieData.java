// Stand-in for XCL-Charts (org.xclcharts.chart.PieData): one slice: legend key, label, percentage
// of the whole and colour.
package org.xclcharts.chart;

import org.xclcharts.renderer.XEnum;

public class PieData {
	final String key;
	final String label;
	final double percentage;
	final int color;
	XEnum.SliceLabelStyle labelStyle;
	int labelColor;
	private boolean selected;

	public PieData(String key, String label, double percentage, int color) {
		this.key = key;
		this.label = label;
		this.percentage = percentage;
		this.color = color;
	}

	public void setCustLabelStyle(XEnum.SliceLabelStyle style, int color) {
		labelStyle = style;
		labelColor = color;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean getSelected() {
		return selected;
	}
}
