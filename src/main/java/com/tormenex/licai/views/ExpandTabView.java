package com.tormenex.licai.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExpandTabBackClickListener;
import unnamed.ExpandTabClickListener;

/**
 * A row of toggle tabs; checking a tab drops its view down below the row, over a dimmed
 * background. Unchecking the tab, a click on the background or back closes it again.
 */
public class ExpandTabView extends LinearLayout {
	private List<ToggleButton> buttons = new ArrayList<ToggleButton>();
	private List<RelativeLayout> panels = new ArrayList<RelativeLayout>();
	private ToggleButton selectBtn;
	private int currentTabPosition = -1;
	private OnButtonClickListener tabClickListener;
	private PopupWindow popupWindow;
	private double heightRatio = 0.5;

	public ExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	// Accessors used by the tab click listener
	public static ToggleButton getSelectBtn(ExpandTabView view) {
		return view.selectBtn;
	}

	public static ToggleButton setSelectBtn(ExpandTabView view, ToggleButton button) {
		return view.selectBtn = button;
	}

	public static int getCurrentTabPosition(ExpandTabView view) {
		return view.currentTabPosition;
	}

	public static int setCurrentTabPosition(ExpandTabView view, int position) {
		return view.currentTabPosition = position;
	}

	public static OnButtonClickListener getTabClickListener(ExpandTabView view) {
		return view.tabClickListener;
	}

	/**
	 * The dropped-down view takes this share of the screen's height.
	 */
	public void setHeight(double heightRatio) {
		this.heightRatio = heightRatio;
	}

	/**
	 * One tab for each view, in order.
	 */
	public void setValue(List<View> views) {
		for (int i = 0; i < views.size(); i++) {
			ToggleButton button = new ToggleButton(getContext());
			button.setTag(i);
			button.setOnClickListener(new ExpandTabClickListener(this));
			addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			buttons.add(button);

			RelativeLayout panel = new RelativeLayout(getContext());
			int height = (int) (getResources().getDisplayMetrics().heightPixels * heightRatio);
			panel.addView(views.get(i), new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
			panel.setBackgroundColor(0x80000000);
			panel.setOnClickListener(new ExpandTabBackClickListener(this));
			panels.add(panel);
		}
	}

	public void setTitle(String title, int position) {
		ToggleButton button = buttons.get(position);
		button.setText(title);
		button.setTextOn(title);
		button.setTextOff(title);
	}

	public String getTitle(int position) {
		return buttons.get(position).getText().toString();
	}

	/**
	 * Shows the current tab's view when its tab is checked, and closes it when unchecked.
	 */
	public void startAnimation() {
		if (popupWindow == null) {
			popupWindow = new PopupWindow(getContext());
			popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		}
		if (selectBtn.isChecked()) {
			popupWindow.setContentView(panels.get(currentTabPosition));
			if (!popupWindow.isShowing()) {
				popupWindow.showAsDropDown(this);
			}
		} else {
			popupWindow.dismiss();
		}
	}

	/**
	 * Closes an open tab; returns whether there was one.
	 */
	public boolean onPressBack() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			if (selectBtn != null) {
				selectBtn.setChecked(false);
			}
			return true;
		}
		return false;
	}

	public interface OnButtonClickListener {
		void onClick(int selectPosition);
	}
}
