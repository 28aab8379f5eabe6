/*
 * Stops upward finger drags from being handled once the content has been scrolled to its bottom.
 * Other touch events go to ScrollView as usual.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class MallScrollView extends ScrollView{

	public MallScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * The y value of the last ACTION_DOWN. MOVE events compare against it without updating it.
	 */
	private int lastTouchY = 0;
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean result = false;
		int y = (int)ev.getY();
		View view = getChildAt(0);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			// Ignore upward drags once the content is scrolled to the bottom
			if(lastTouchY - y > 0 && view != null && view.getMeasuredHeight() <= getScrollY() + getHeight()){
				// Returns false without calling super, so ScrollView does not handle this move.
				return result;
			}
			break;
		default:
			break;
		}
		result = super.onTouchEvent(ev);
		return result;
	}
}
