/*
 * create builds the overlay for one side and attaches it, hidden and at full size, to the
 * activity's decor view. setMenuView must run before setMenuWidth or show, because both use the
 * menu view. The menu is pinned to the left or right parent edge by position, and show slides it
 * in from beyond that edge. dismiss hides the whole overlay at once, with no animation.
 */
package com.tormenex.licai.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import unnamed.SideslipClickListener;

/**
 * A menu that slides in over the activity from the left or right edge, on a dimmed background.
 * A click on the background dismisses it.
 */
public class SideslipView extends RelativeLayout {
	private Positon position;
	private View contentView;
	private int contentWidth;
	private boolean isShow;

	public static SideslipView create(Activity activity, Positon position) {
		SideslipView view = new SideslipView(activity, position);
		((ViewGroup) activity.getWindow().getDecorView()).addView(view,
				new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		return view;
	}

	/**
	 * Private, so instances come only from create, which also attaches them to the window.
	 */
	private SideslipView(Activity activity, Positon position) {
		super(activity);
		this.position = position;
		// ARGB colour: alpha 0x80 (128 of 255) over black, a half-transparent shade behind the
		// menu.
		setBackgroundColor(0x80000000);
		setOnClickListener(new SideslipClickListener(this));
		// Hidden until show is called.
		setVisibility(View.GONE);
	}

	// Accessors used by SideslipLayoutRunnable
	public static View getContentView(SideslipView view) {
		return view.contentView;
	}

	public static int getContentWidth(SideslipView view) {
		return view.contentWidth;
	}

	public static int setContentWidth(SideslipView view, int width) {
		return view.contentWidth = width;
	}

	public static Positon getPosition(SideslipView view) {
		return view.position;
	}

	public void setMenuView(Activity activity, View menuView) {
		// A second call replaces the menu instead of stacking another child on the overlay.
		if (contentView != null) {
			removeView(contentView);
		}
		contentView = menuView;
		// Clicks inside the menu stay there and do not dismiss it.
		contentView.setClickable(true);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		// Full height, own width, aligned to the parent edge that matches position.
		params.addRule(position == Positon.LEFT ? ALIGN_PARENT_LEFT : ALIGN_PARENT_RIGHT);
		addView(contentView, params);
	}

	public void setMenuWidth(int width) {
		// Needs setMenuView to have run, since it edits the layout params that addView gave the
		// menu.
		contentView.getLayoutParams().width = width;
		contentView.requestLayout();
	}

	public boolean isShow() {
		return isShow;
	}

	public void show() {
		isShow = true;
		setVisibility(View.VISIBLE);
		// Starts one full menu width off its edge (-1 for LEFT, +1 for RIGHT, relative to the menu
		// itself) and ends at its laid-out place.
		Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, position == Positon.LEFT ? -1 : 1,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		slide.setDuration(300);
		contentView.startAnimation(slide);
	}

	public void dismiss() {
		isShow = false;
		// Only the flag and the visibility change here; no exit animation runs.
		setVisibility(View.GONE);
	}

	public enum Positon {
		LEFT, RIGHT
	}
}
