// Stand-in for XCL-Charts (org.xclcharts.renderer.XChart): a chart's area, padding and legend.
package org.xclcharts.renderer;

import android.graphics.Canvas;

import org.xclcharts.renderer.plot.PlotLegend;

public abstract class XChart {
	protected float width, height;
	protected float paddingLeft, paddingTop, paddingRight, paddingBottom;
	private final PlotLegend legend = new PlotLegend();

	public void setChartRange(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setPadding(float left, float top, float right, float bottom) {
		paddingLeft = left;
		paddingTop = top;
		paddingRight = right;
		paddingBottom = bottom;
	}

	public PlotLegend getPlotLegend() {
		return legend;
	}

	public abstract void render(Canvas canvas);
}
