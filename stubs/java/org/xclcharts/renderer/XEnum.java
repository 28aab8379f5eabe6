// Stand-in for XCL-Charts (org.xclcharts.renderer.XEnum): the chart options the app names.
package org.xclcharts.renderer;

public class XEnum {

	public enum SliceLabelStyle {
		INSIDE, BROKENLINE
	}

	public enum LabelLinePoint {
		END
	}

	public enum HorizontalAlign {
		CENTER
	}

	public enum VerticalAlign {
		BOTTOM
	}
}
