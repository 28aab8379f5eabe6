// Stand-in for XCL-Charts (org.xclcharts.event.click.ArcPosition): the slice a tap hit.
package org.xclcharts.event.click;

public class ArcPosition {
	private final int dataID;

	public ArcPosition(int dataID) {
		this.dataID = dataID;
	}

	public int getDataID() {
		return dataID;
	}
}
