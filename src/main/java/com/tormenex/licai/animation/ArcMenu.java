/*
 * Composite widget that inflates the arc_menu layout into itself, keeps a reference to the
 * ArcLayout inside it, and passes arc angles and child size from its own XML attributes to that
 * layout. The arc layout starts invisible while the centre image fades in over two seconds with a
 * MenuIntroListener attached; addItem gives each item its click listener and adds it to the arc
 * layout.
 */
package com.tormenex.licai.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tormenex.licai.R;

import unnamed.MenuIntroListener;

/**
 * ArcMenu的作用是将各子项功能的ITEM的添加和ArcLayout关联起来。
 * 将动画效果的集合和各功能组合起来
 * 
 */
public class ArcMenu extends RelativeLayout {
	private ImageView centerImage;
	public ArcLayout getmArcLayout() {
		return arcLayout;
	}

	private ArcLayout arcLayout;
	
	public static ArcLayout getArcLayoutOf(ArcMenu arcMenu) {
		return arcMenu.arcLayout;
	}

	public ArcMenu(Context context) {
		super(context);
		initView(context);
	}

	public ArcMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
		// Must follow initView, since applyAttributes writes through the arcLayout field that
		// initView assigns.
		applyAttributes(attrs);
	}

	private void initView(Context context) {
		LayoutInflater inflater =
				(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.arc_menu, this);
		arcLayout = (ArcLayout)findViewById(R.id.arc_layout);
		
		ViewGroup vg = (ViewGroup)findViewById(R.id.layout);
		vg.setClickable(true);

		//设置为不可见
		arcLayout.setVisibility(View.INVISIBLE);
		
		//设置中央按钮渐显动画，并设置动画监听
		AlphaAnimation aa = new AlphaAnimation(0.1f,1.0f);
		aa.setDuration(2000);
		centerImage = (ImageView)findViewById(R.id.center_item);
		centerImage.startAnimation(aa);
		// The fade runs from 10% to full opacity, and the listener is registered on the same
		// animation object that was just started.
		aa.setAnimationListener(new MenuIntroListener(this));

	}

	private void applyAttributes(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					R.styleable.ArcLayout, 0, 0);

			final float fromDegrees = a.getFloat(
					0,
					ArcLayout.DEFAULT_FROM_DEGREES);
			final float toDegrees = a.getFloat(1,
					ArcLayout.DEFAULT_TO_DEGREES);
			arcLayout.setArc(fromDegrees, toDegrees);

			// The default is the arc layout's current size, so a missing attribute leaves it
			// unchanged; setChildSize also ignores negative values.
			final int childSize = a.getDimensionPixelSize(
					2, arcLayout.getChildSize());

			arcLayout.setChildSize(childSize);

			a.recycle();
		}
	}

	//添加子项
	public void addItem(View item, View.OnClickListener listener) {
		item.setOnClickListener(listener);
		// Adding to the arc layout changes its child count, which feeds its next radius and
		// angle-step calculation.
		arcLayout.addView(item);
	}
}
