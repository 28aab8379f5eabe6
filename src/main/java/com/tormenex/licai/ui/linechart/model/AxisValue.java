package com.tormenex.licai.ui.linechart.model;

/**
 * A position on an axis and the text shown there.
 */
public class AxisValue {
	private float value;
	private String label;

	public AxisValue(float value) {
		this.value = value;
	}

	public float getValue() {
		return value;
	}

	public String getLabel() {
		return label;
	}

	public AxisValue setLabel(String label) {
		this.label = label;
		return this;
	}
}
