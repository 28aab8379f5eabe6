package com.tormenex.licai.ui.linechart.model;

/**
 * One point of a line, with the text shown above it.
 */
public class PointValue {
	private float x;
	private float y;
	private String label;

	public PointValue(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public String getLabel() {
		return label;
	}

	public PointValue setLabel(String label) {
		this.label = label;
		return this;
	}
}
