/*
 * Lays its children out at equal angular steps along an arc from fromDegrees to toDegrees, and
 * animates them between the centre and that arc. onMeasure works out one shared radius from the
 * arc span, the child count and childSize. onLayout then puts each child at that radius when
 * expanded, or stacks every child on the centre when collapsed. switchState builds staggered
 * per-child animations from the children's current positions and only then flips expanded.
 * finishLayoutAnimations is the static hook that runs endAnimations, which clears the animations,
 * fires the registered callback and requests a layout so the children rest where the new state
 * puts them.
 */
package com.tormenex.licai.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;

import com.tormenex.licai.R;

import unnamed.ItemAnimationListener;

/**
 * 将子View沿圆弧排列，并负责展开和收起的动画。
 */
public class ArcLayout extends ViewGroup {
	/**
	 * 返回状态接口
	 */
	private endAnimationsCallback animationsEndCallback;
	public static final float DEFAULT_FROM_DEGREES = 270.0f;
	public static final float DEFAULT_TO_DEGREES = 360.0f;
	
	/**
	 * Gap between neighbouring children; used both in the radius formula and added once to the
	 * measured diameter.
	 */
	private int innerPadding = 5;
	private int outerPadding = 10;
	private float fromDegrees = DEFAULT_FROM_DEGREES;
	private float toDegrees = DEFAULT_TO_DEGREES;
	/**
	 * Read by onLayout and animateChild; switchState flips it only after the animations are built,
	 * so animateChild always sees the state being left.
	 */
	private boolean expanded = false;
	/**
	 * Edge length every child is measured and laid out at; it stays 0 unless an attribute or
	 * setChildSize supplies it.
	 */
	private int childSize;
    /**
     * Cached by onMeasure and reused by onLayout and animateChild, so those assume a measure pass
     * has already run.
     */
    private int radius;
    
    public static void finishLayoutAnimations(ArcLayout parent) {
		parent.endAnimations();
	}
	/**
	 * Picks the radius at which the chord between neighbouring child centres is at least one child
	 * wide plus padding: chord = 2·r·sin(step/2), solved for r, and never below minRadius.
	 */
	private static int computeRadius(final float arcDegrees,
			final int childCount, final int childSize, final int padding,
			final int minRadius) {
		if (childCount < 2)
			return minRadius;
		
		final float perDegrees = arcDegrees / (childCount - 1);
		// Integer arithmetic before widening, so an odd sum is truncated: childSize 50, padding 5
		// gives 105/2 = 52.
		final float perRadius = (childSize + childSize + padding) / 2;
		final double sin = Math.sin(Math.toRadians(perDegrees / 2.0f));
		
		// Example: a 90° arc with 4 children gives a 30° step and sin(15°) ≈ 0.2588, so 52 /
		// 0.2588 ≈ 200.9 truncates to 200, which beats the minimum of 100.
		return Math.max((int) (perRadius / sin), minRadius);
	}

	private static Rect computeChildRect(final int parentCenterX, final int parentCenterY, 
			final int radius, final float degrees, final int size) {
		final double childCenterX = parentCenterX + radius * Math.cos(Math.toRadians(degrees));
		final double childCenterY = parentCenterY + radius * Math.sin(Math.toRadians(degrees));
		
		return new Rect((int) (childCenterX - size / 2), (int) (childCenterY - size / 2), 
				(int) (childCenterX + size / 2), (int) (childCenterY + size / 2));
	}
	
	public ArcLayout(Context context) {
		super(context);
	}

	public ArcLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 此处获取相应的标签的布局属性
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					R.styleable.ArcLayout, 0, 0);

			fromDegrees = a.getFloat(0,
					DEFAULT_FROM_DEGREES);
			toDegrees = a.getFloat(1,
					DEFAULT_TO_DEGREES);
			childSize = Math.max(a.getDimensionPixelSize(
					2, 0), 0);

			a.recycle();
		}
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {
		// Size of this container and radius of the circle formed by children
		int parentDiameter = 0;
		
		// Span is taken as an absolute value, so an arc given in either direction yields the same
		// radius.
		final float arcDegrees = Math.abs(toDegrees - fromDegrees);
		final int minRadius = 100;
		
		final int childCount = getChildCount();
		radius = computeRadius(arcDegrees, childCount, childSize, innerPadding, minRadius);

		// With radius 200, childSize 50 and the default paddings: 400 + 50 + 5 + 20 = 475 px
		// square, whatever size the parent offers.
		parentDiameter = 2 * radius + childSize + innerPadding + 2 * outerPadding;
		setMeasuredDimension(parentDiameter, parentDiameter);

		int size = 0;
		// 按childSize精确测量每个子View
		size = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
		for (int i=0; i < childCount; i++) {
			getChildAt(i).measure(size, size);
		}
	}

    @Override
	protected void onLayout(final boolean changed, final int l, final int t,
			final int r, final int b) {
		final int parentCenterX = getWidth() / 2;
		final int parentCenterY = getHeight() / 2;
		// When collapsed, a zero radius puts every child's rect on the centre, so all of them
		// overlap there.
		final int radius = expanded ? this.radius : 0;
		
		final int childCount = getChildCount();
		// Signed step: the default 270° to 360° with 4 children gives 30°, placing children at
		// 270°, 300°, 330° and 360°.
		final float perDegrees = (toDegrees - fromDegrees) / (childCount - 1);
		float degrees = fromDegrees;
		Rect rect;
		View child;

		for (int i = 0 ; i < childCount; i++) {
			child = getChildAt(i);

			rect = computeChildRect(parentCenterX, parentCenterY, radius, 
					degrees, childSize);
			degrees += perDegrees;

			// 子View放置到正确的位置
			child.layout(rect.left, rect.top, rect.right, rect.bottom);
		}
	}
    
    /**
	 * 返回动画的时延
	 */
	private static long computeDelay(final int childCount, 
			final boolean expanded, final int childIndex, final float delayPercent,
			final long duration, final Interpolator interpolator) {
		// Base stagger is a fraction of the duration: 300 ms × 0.1 = 30 ms per step.
		float delays = duration * delayPercent;

		final long delayPerChild = (long) (computeIndex(expanded, childCount, childIndex) * delays);
		delays *= childCount;

		// The child's linear delay is normalised by the total stagger (30 × childCount), reshaped
		// by the interpolator and scaled back; with 4 children, step 2 has a linear delay of 60 of
		// 120, i.e. 0.5 before reshaping.
		return (long) (interpolator.getInterpolation(delayPerChild / delays) * delays);
	}

	/**
	 * 计算序号，收起时顺序反转
	 */
	private static int computeIndex(final boolean expanded, final int childCount,
			final int childIndex) {
		// Mirrors the order when the layout is currently expanded, so collapsing starts from the
		// last child and expanding from the first.
		return expanded ? (childCount - 1 - childIndex) : childIndex;
	}

	/**
	 *  精灵效果，按设置延迟后进行移动和旋转
	 */
	private static Animation createRotateTranslateAnimation(final float fromX, final float toX, 
			final float fromY, final float toY,
			final long startOffset, final long duration, final Interpolator interpolator) {
		// Two full turns (0° to 720°) while moving from the current spot to the target, starting
		// after startOffset and holding the end state.
		Animation animation;

		// Rotate and translate
		animation = new RotateAndTranslateAnimation(fromX, toX, fromY, toY, 0, 360 * 2);
		animation.setStartOffset(startOffset);
		animation.setDuration(duration);
		animation.setInterpolator(interpolator);
		animation.setFillAfter(true);

		return animation;
	}

	/**
	 * 先原地旋转，再边移动边旋转的组合动画
	 */
	private static Animation createSpinSetAnimation(final float fromX, final float toX,
			final float fromY, final float toY, final long startOffset,
			final long duration, final Interpolator interpolator) {
		AnimationSet animationSet;
		Animation animation;

		// false lets each member keep its own interpolator: a linear spin first, then the caller's
		// interpolator for the move.
		animationSet = new AnimationSet(false);

		// Always hold the last state of the spin animation
		animationSet.setFillAfter(true);

		// Spin
		final long spinDuration = duration / 2;
		// The first half of the duration spins in place about the view's centre; 300 ms gives 150
		// ms here and 150 ms for the move.
		animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setStartOffset(startOffset);
		animation.setDuration(spinDuration);
		animation.setInterpolator(new LinearInterpolator());
		animation.setFillAfter(true);
		animationSet.addAnimation(animation);

		
		// Rotate and translate
		final long otherDuration = duration - spinDuration;
		// Starts at 360° so the rotation carries on from the end of the spin without a jump, and
		// begins once the spin's offset and length have passed.
		animation = new RotateAndTranslateAnimation(fromX, toX, fromY, toY, 360, 360 + 360);
		animation.setStartOffset(startOffset + spinDuration);
		animation.setDuration(otherDuration);
		animation.setInterpolator(interpolator);
		animation.setFillAfter(true);
		animationSet.addAnimation(animation);

		return animationSet;
	}

	/**
	 * 具体的单项动画进行创建和设置
	 */
	private void animateChild(View child, final int index, final long duration) {
		// Pre-toggle state: true means the children are about to collapse to the centre, false
		// means they are about to spread onto the arc.
		final boolean expanded = this.expanded;
		
		final int parentCenterX = getWidth() / 2;
		final int parentCenterY = getHeight() / 2;
		// The target radius is the opposite of the current state: the centre when collapsing, the
		// full radius when expanding.
		final int childCenterRadius = expanded ? 0 : radius;
		final int childCount = getChildCount();
		
		final float perDegrees = (toDegrees - fromDegrees) / (childCount - 1);
		// Same angle as onLayout gives this index, so the target matches where the next layout
		// pass will put the child.
		final float degrees = index == 0 ? fromDegrees : fromDegrees + index * perDegrees;
		
		final Rect rect = computeChildRect(parentCenterX, parentCenterY, childCenterRadius, 
				degrees, childSize);
		final int fromXDelta = 0;
		// Deltas are relative to where the child is laid out now, since the animation translates
		// from the current layout, not from absolute coordinates.
		final int toXDelta = rect.left - child.getLeft();
		final int fromYDelta = 0;
		final int toYDelta = rect.top - child.getTop();
		
		Interpolator interpolator;
		if (this.expanded) {
			interpolator = new AccelerateInterpolator();
		} else {
			interpolator = new OvershootInterpolator(1.5f);
		}
		// 计算延时时间，通过计算产生一个顺序的时间延迟，如果是消逝动画，则反过来是后延迟，和展开效果相反
		long delay = computeDelay(childCount, this.expanded, index, 0.1f, duration, interpolator);
		Animation animation;
		
		if (this.expanded) {
			// Spin and translate
			animation = createSpinSetAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta, 
					delay, duration, interpolator);
		} else {
			// Rotate and translate
			animation = createRotateTranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta, 
					delay, duration, interpolator);
		}
		
		// The child whose mirrored order index is highest gets the longest delay: index childCount
		// − 1 when expanding, index 0 when collapsing.
		boolean isLast;
		// isLast是为了动画结束后消息接受方做相应的动作
		if(computeIndex(expanded, childCount, index) == (childCount - 1)){
			isLast = true;
		}else{
			isLast =false;
		}

		animation.setAnimationListener(new ItemAnimationListener(this,isLast));
		// Assigned rather than started, so it runs on the next draw, which switchState triggers
		// through invalidate.
		child.setAnimation(animation);
	}
	/**
	 * 动画结束后清除子View的动画并通知回调
	 */
	private void endAnimations() {
		// The callback field must have been set through setmCallback first; the notification below
		// dereferences it without a check.
		final int childCount = getChildCount();
		
		for (int i = 0; i < childCount; i++) {
			// 清除动画，元素回到看得见的地方
			getChildAt(i).clearAnimation();
		}
		
		// 通知动画已结束
		animationsEndCallback.doSomethintEnd();
		// Relayout puts the children at positions matching the already-flipped expanded flag,
		// replacing the fill-after appearance that clearAnimation removed.
		requestLayout();
	}
	
	
	public void setmCallback(endAnimationsCallback mCallback) {
		this.animationsEndCallback = mCallback;
	}
	
	public boolean isExpanded() {
		return expanded;
	}

    public void setArc(final float fromDegrees, final float toDegrees) {
    	// Only a real change of either angle triggers a new measure and layout.
    	if ((this.fromDegrees != fromDegrees) || (this.toDegrees != toDegrees)) {
    		this.fromDegrees = fromDegrees;
        	this.toDegrees = toDegrees;
        	
    		requestLayout();
    	}
	}

	public void setChildSize(final int childSize) {
		// Negative sizes and unchanged values are ignored, so no relayout is requested for them.
		if ((this.childSize != childSize) && (childSize >= 0)) {
			this.childSize = childSize;

			requestLayout();
		}
	}
	
	public int getChildSize() {
		return childSize;
	}

	/**
	 * Animations are built before expanded flips, because animateChild derives its direction and
	 * targets from the state being left.
	 */
	public void switchState(final boolean showAnimation) {
		if (showAnimation) {
			final int childCount = getChildCount();
			View child;

			for (int i = 0; i < childCount; i++) {
				child = getChildAt(i);
				animateChild(child, i, 300L);
			}
		}

		expanded = !expanded;
		
		// Without animation a relayout is enough to jump straight to the new state.
		if (! showAnimation)
			requestLayout();

		invalidate();
	}

	/**
	 * 子项动画全部结束时的回调
	 */
	public interface endAnimationsCallback {
		void doSomethintEnd();
	}
}
