package com.tormenex.licai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class LBExpandableListView extends ExpandableListView {
	
	public LBExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	// Measures with an unbounded height so every item is laid out
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 keeps the size within the bits a MeasureSpec can hold, and
		// AT_MOST lets the list report its full height.
		int exSpec=MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, exSpec);
	}
	
}
