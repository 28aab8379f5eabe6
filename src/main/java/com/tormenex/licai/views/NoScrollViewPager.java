/*
 * View pager whose swipe paging can be switched off with setIsCanScroll; while it is off the pager
 * neither consumes nor intercepts touches, so child views still receive them.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

	private boolean canScroll = true;

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollViewPager(Context context) {
		super(context);
	}

	/**
	 * 设置是否可以滚动
	 * 
	 * @param isCanScroll
	 *            是否可以滚动
	 */
	public void setIsCanScroll(boolean isCanScroll) {
		// Only touch handling reads this flag, so setCurrentItem still changes pages while
		// scrolling is off.
		this.canScroll = isCanScroll;
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	/**
	 * 不可滚动时不处理触摸事件
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!canScroll) {
			return false;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * 不可滚动时不拦截触摸事件
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (!canScroll) {
			return false;
		}
		return super.onInterceptTouchEvent(event);
	}
}
