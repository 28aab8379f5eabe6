/*
 * Keeps touch interception on a paging view from crashing. When the parent pager throws
 * IllegalArgumentException or ArrayIndexOutOfBoundsException while deciding whether to intercept,
 * the error is logged and the gesture goes on.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Swallows exceptions the support ViewPager may throw on touch interception
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Starts as false, so after either caught exception the pager reports no interception and
		// the touch stays with the children.
		boolean result = false;
		try {
			result = super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			Log.e("HackyViewPager", "hacky viewpager error1");
		} catch (ArrayIndexOutOfBoundsException e) {
			Log.e("HackyViewPager", "hacky viewpager error2");
		}
		return result;
	}

}
