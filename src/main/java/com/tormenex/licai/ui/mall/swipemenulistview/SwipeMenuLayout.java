/*
 * The list passes touch events to onSwipe, which feeds the gesture detector and tracks the drag.
 * The distance moved left from the down point, plus the menu width when already open, is clamped
 * to 0..menu width and applied as a negative translation to both children. onLayout places the
 * menu just past the right edge, so it stays hidden until translated in. closeMenu resets
 * instantly for recycled rows, while the smooth methods animate.
 */
package com.tormenex.licai.ui.mall.swipemenulistview;

import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import unnamed.SwipeGestureListener;

/**
 * One row: the adapter's view with its menu to the right of it. Swiping left moves both, so the
 * menu comes into view; a release past half the menu's width, or a fling, opens it fully.
 */
public class SwipeMenuLayout extends FrameLayout {
    private View contentView;
    private SwipeMenuView menuView;
    private GestureDetector gestureDetector;
    /**
     * Cleared on each down event, set from outside through setFling, and read on release.
     */
    private boolean isFling;
    private int minFlingDistance;
    /**
     * Converted to pixels once in the constructor and stored as a negative value.
     */
    private int maxVelocityX;
    /**
     * x of the last down event, in this layout's coordinates.
     */
    private float downX;
    /**
     * True from smoothOpenMenu until a close; while true, move distances start from the fully open
     * offset.
     */
    private boolean open;
    /**
     * Set per row by the adapter; when false, onSwipe returns false and ignores the event.
     */
    private boolean swipEnable = true;

    public SwipeMenuLayout(View contentView, SwipeMenuView menuView) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menuView = menuView;
        menuView.setLayout(this);
        minFlingDistance = dp2px(15);
        maxVelocityX = -dp2px(500);
        gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener(this));
        // AbsListView layout params, because this layout is returned directly as a list row.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Added after the content so it draws on top; its width comes from its own content.
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public static void setFling(SwipeMenuLayout layout, boolean fling) {
        layout.isFling = fling;
    }

    public static int getMinFlingDistance(SwipeMenuLayout layout) {
        return layout.minFlingDistance;
    }

    public static int getMaxVelocityX(SwipeMenuLayout layout) {
        return layout.maxVelocityX;
    }

    public View getContentView() {
        return contentView;
    }

    public void setPosition(int position) {
        menuView.setPosition(position);
    }

    public void setSwipEnable(boolean swipEnable) {
        this.swipEnable = swipEnable;
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Follows the list's touch events while this row is swiped.
     */
    public boolean onSwipe(MotionEvent event) {
        if (!swipEnable) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            downX = event.getX();
            isFling = false;
            break;
        case MotionEvent.ACTION_MOVE:
            // Positive when dragged left: down at 300 and now at 220 gives 80.
            float dis = downX - event.getX();
            if (open) {
                // When open with a 200px menu, dragging right by 50 gives -50 + 200 = 150, so the
                // row closes by that much instead of jumping shut.
                dis += menuView.getWidth();
            }
            swipe(dis);
            break;
        case MotionEvent.ACTION_UP:
            // Opens only after a net move to the left. With a 200px menu, releasing 120px left of
            // the down point opens it; 80px left opens only after a fling; any release to the
            // right closes, even after a fling.
            if ((isFling || downX - event.getX() > menuView.getWidth() / 2) && downX - event.getX() > 0) {
                smoothOpenMenu();
            } else {
                smoothCloseMenu();
            }
            break;
        }
        return true;
    }

    private void swipe(float dis) {
        // Clamped so the row never moves right of its place or past the menu's width: 250 with a
        // 200px menu becomes 200.
        dis = Math.max(0, Math.min(dis, menuView.getWidth()));
        // Both children move together, so the menu stays against the content's right edge.
        contentView.setTranslationX(-dis);
        menuView.setTranslationX(-dis);
    }

    public void smoothOpenMenu() {
        open = true;
        // open is set at once, before the animation ends.
        contentView.animate().translationX(-menuView.getWidth());
        menuView.animate().translationX(-menuView.getWidth());
    }

    public void smoothCloseMenu() {
        open = false;
        contentView.animate().translationX(0);
        menuView.animate().translationX(0);
    }

    public void closeMenu() {
        open = false;
        swipe(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        // The content fills the row's width; the menu starts at x = width, outside the visible
        // area.
        contentView.layout(0, 0, width, contentView.getMeasuredHeight());
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), contentView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured after the content so its exact height matches the content's, while its width is
        // left free to fit its items.
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(contentView.getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
