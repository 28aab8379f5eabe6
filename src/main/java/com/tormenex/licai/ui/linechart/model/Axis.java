package com.tormenex.licai.ui.linechart.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An axis: its labelled values (none means labels are made from the viewport), grid lines, and
 * the width of its labels in characters.
 */
public class Axis {
	private List<AxisValue> values = new ArrayList<AxisValue>();
	private boolean hasLines;
	private int maxLabelChars = 3;

	public Axis() {
	}

	public Axis(List<AxisValue> values) {
		this.values = values;
	}

	public List<AxisValue> getValues() {
		return values;
	}

	public boolean hasLines() {
		return hasLines;
	}

	public Axis setHasLines(boolean hasLines) {
		this.hasLines = hasLines;
		return this;
	}

	public int getMaxLabelChars() {
		return maxLabelChars;
	}

	public Axis setMaxLabelChars(int maxLabelChars) {
		this.maxLabelChars = maxLabelChars;
		return this;
	}
}
