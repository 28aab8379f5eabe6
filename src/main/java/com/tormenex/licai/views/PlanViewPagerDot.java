/*
 * Row of dot images that marks the current banner page. setDot appends one dot per page and lights
 * the first, setDotLight swaps images by index, and resetDot removes them all; setDot never clears
 * the row itself, so callers reset it first.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tormenex.licai.R;

public class PlanViewPagerDot extends LinearLayout {

	private Context context;

	public PlanViewPagerDot(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public void setDot(int dotCount) {
		// A single page gets no dots, and a count of 0 adds none, which leaves setDotLight nothing
		// to change.
		if (dotCount != 1) {
			for (int i = 0; i < dotCount; i++) {
				this.addView(getDotView());
			}
			setDotLight(0);
		}
	}

	/**
	 * 设置亮点
	 * 
	 * @param position
	 *            亮点位置
	 */
	public void setDotLight(int position) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			// Each child is cast to ImageView, so view_dot must inflate one; an index outside 0 to
			// count - 1 turns every dot off.
			if (position == i) {
				((ImageView) getChildAt(i)).setImageResource(R.drawable.plan_banner_dot_on);
			} else {
				((ImageView) getChildAt(i)).setImageResource(R.drawable.plan_banner_dot_off);
			}
		}
	}

	private View getDotView() {
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.view_dot, null);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		int margin = PlanViewPagerDot.this.getResources().getDimensionPixelSize(R.dimen.margin_dot);
		params.setMargins(margin, 0, 0, 0);
		v.setLayoutParams(params);
		return v;
	}

	public void resetDot() {
		this.removeAllViews();
	}

}
