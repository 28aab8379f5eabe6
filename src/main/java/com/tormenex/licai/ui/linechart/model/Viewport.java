package com.tormenex.licai.ui.linechart.model;

/**
 * The part of the chart's value space that is shown: x from left to right, y from bottom to top.
 */
public class Viewport {
	public float left;
	public float top;
	public float right;
	public float bottom;

	public Viewport(float left, float top, float right, float bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public float width() {
		return right - left;
	}

	public float height() {
		return top - bottom;
	}
}
