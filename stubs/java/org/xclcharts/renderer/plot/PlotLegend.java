// Stand-in for XCL-Charts (org.xclcharts.renderer.plot.PlotLegend): a legend of the slice keys,
// drawn in one row at the bottom centre (the only place the app asks for), optionally boxed.
package org.xclcharts.renderer.plot;

import org.xclcharts.renderer.XEnum;

public class PlotLegend {
	private boolean show, showBox;

	public void show() {
		show = true;
	}

	public void showBox() {
		showBox = true;
	}

	public void setHorizontalAlign(XEnum.HorizontalAlign align) {
	}

	public void setVerticalAlign(XEnum.VerticalAlign align) {
	}

	public boolean isShow() {
		return show;
	}

	public boolean isShowBox() {
		return showBox;
	}
}
