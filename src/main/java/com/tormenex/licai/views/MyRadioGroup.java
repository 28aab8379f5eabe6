/*
 * Radio group that lays its children out left to right and wraps to a new row when the next child
 * would pass the group's measured width. onMeasure works out each child's rectangle into
 * childBounds and onLayout places the children from that list, so layout depends on a measure pass
 * over the same children.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class MyRadioGroup extends RadioGroup {

	// 存储摆放的顺序
	private List<int[]> childBounds = new ArrayList<int[]>();

	public MyRadioGroup(Context context) {
		super(context);
	}

	public MyRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// super.onMeasure sets the measured width that the wrap test below reads.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		measureChildren(widthMeasureSpec, heightMeasureSpec);

		childBounds.clear();

		final int childCount = getChildCount();

		int widthX = 0;
		int heightTmpY = 0, heightTotalY = 0, rowHeight = 0;
		int maxWidth = 0;

		for (int i = 0; i < childCount; i++) {
			final View child = getChildAt(i);
			// Children must carry LinearLayout.LayoutParams or a subclass, as
			// RadioGroup.LayoutParams is.
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();

			// Total height starts with the first child's height. It is then kept as the rows above
			// plus the current row, so every row counts as being as tall as its tallest child.
			if (i == 0) {
				heightTotalY = lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
			}

			// Wrap example: measured width 300, row already using 200, and a child 80 wide with
			// margins of 10 each gives 300, which still fits; a child 90 wide would start a new
			// row.
			if (lp.leftMargin + widthX + child.getMeasuredWidth() + lp.rightMargin > getMeasuredWidth()) {
				widthX = 0;
				heightTmpY += rowHeight;
				rowHeight = 0;
			}
			rowHeight = Math.max(rowHeight, lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin);
			heightTotalY = heightTmpY + rowHeight;
			// Stores left, top, right and bottom relative to the group, inside the child's
			// margins; the group's padding is not added.
			childBounds.add(new int[] {
					lp.leftMargin + widthX,
					lp.topMargin + heightTmpY,
					widthX + lp.leftMargin + child.getMeasuredWidth(),
					heightTmpY + lp.topMargin + child.getMeasuredHeight()
			});
			widthX += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;

			// maxWidth ends as the widest row, margins included.
			maxWidth = widthX > maxWidth ? widthX : maxWidth;
		}

		int selfHeight = heightTotalY;
		int selfWidth = maxWidth;

		int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
		if (modeHeight == MeasureSpec.EXACTLY) {
			// 在列表等地方 就直接由外面的格式给定 自己的高度
			selfHeight = MeasureSpec.getSize(heightMeasureSpec);
		}

		int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
		if (modeWidth == MeasureSpec.EXACTLY) {
			selfWidth = MeasureSpec.getSize(widthMeasureSpec);
		}

		setMeasuredDimension(selfWidth, selfHeight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		final int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View childView = getChildAt(i);
			int[] position = childBounds.get(i);

			childView.layout(position[0], position[1], position[2], position[3]);
		}
	}

}
