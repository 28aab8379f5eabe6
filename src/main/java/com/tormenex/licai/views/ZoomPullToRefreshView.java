/*
 * Vertical layout that puts an inflated header above its second child, a ScrollView, and lets the
 * user drag the header open between a collapsed scroll position and fully revealed. On layout it
 * reads the header text and arrow positions to set the collapsed offset and the snap threshold,
 * then sizes the ScrollView to fill the rest. The intercept handler gives vertical drags to this
 * view only when the ScrollView is at an edge or has nothing to scroll. onTouchEvent then scrolls
 * the layout within its range and, on release, starts a Scroller toward the nearer end.
 * computeScroll drives that Scroller, while setAnimation fades and scales the header views by how
 * far the header is open.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import com.tormenex.licai.R;

public class ZoomPullToRefreshView extends LinearLayout {
    private ImageView arrowImageView;
    private TextView headerTextView;
    private TextView hintTextView;
    /**
     * Runs the 600 ms settle animation started on release; computeScroll advances it on each
     * redraw.
     */
    private Scroller scroller;

    private int touchSlop = 0;
    /**
     * Id of the tracked pointer; reset to -1 on up or cancel, or when the pointer can no longer be
     * found.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private VelocityTracker velocityTracker;

    /**
     * Collapsed scroll position, taken from the header text's Y; scrollY stays between 0 (header
     * fully open) and this value.
     */
    private int topOffset = 0;
    /**
     * Largest scrollY the ScrollView's content allows; it is negative when the content is shorter
     * than the ScrollView.
     */
    private int maxScrollOffset = 0;
    private ScrollView scrollView;

    private int measuredWidth;
    private int measuredHeight;

    /**
     * The arrow image's Y; on release, positions at or below it snap open to 0, and positions
     * above it snap closed to topOffset.
     */
    private int zoomThreshold = 0;

    /**
     * Starts at 1; set to 4 when the view rests at topOffset and to 3 when it settles below
     * zoomThreshold.
     */
    private int state = 1;

    public ZoomPullToRefreshView(Context context, AttributeSet attrs){
        super(context, attrs);

        init(context);
    }

    private void init(Context context){
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scroller = new Scroller(context);

        setOrientation(VERTICAL);
        // Added in the constructor, so the header becomes child 0 and the first child declared for
        // this layout becomes child 1, which onLayout reads as the ScrollView.
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_pull_to_refresh_header, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layoutParams);
        addView(headerView);

        headerTextView = (TextView) findViewById(R.id.zoom_pull_to_refresh_header_text_view);
        arrowImageView = (ImageView) findViewById(R.id.zoom_pull_to_refresh_header_arrow_image_view);
        hintTextView = (TextView) findViewById(R.id.zoom_pull_to_refresh_header_hint_text_view);

        // Fraction 0 is the collapsed look: the arrow and hint are transparent and the arrow is at
        // half size.
        setAnimation(0.0f);

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever the mode, so this view fills whatever its parent offers.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Runs only when size or position changed, so a layout pass without changes does not reset
        // the user's current scroll.
        if(changed) {
            topOffset = (int)headerTextView.getY();
            zoomThreshold = (int)arrowImageView.getY();
            // Scrolls the part of the header above its text out of view, which gives the collapsed
            // start position.
            scrollTo(0, topOffset);
            scrollView = (ScrollView) getChildAt(1);
            adjustScrollViewHeight();
        }
    }

    private void adjustScrollViewHeight() {
        int scrollViewY = (int)scrollView.getY();
        int measuredHeight = getMeasuredHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)scrollView.getLayoutParams();
        // Makes the ScrollView fill the screen once the layout is scrolled by topOffset; for
        // example, with height 1000, ScrollView Y 300 and topOffset 100, the height becomes 800.
        layoutParams.height = measuredHeight - scrollViewY + topOffset;
        scrollView.setLayoutParams(layoutParams);

        View contentView = scrollView.getChildAt(0);
        int scrollViewHeight = scrollView.getMeasuredHeight();
        // If the content is 1500 tall and the ScrollView is 800, the ScrollView can scroll to 700.
        maxScrollOffset = contentView.getMeasuredHeight() - scrollViewHeight;
    }

    /**
     * Last touch position, shared by the intercept and touch handlers; onTouchEvent overwrites it
     * on every move.
     */
    float downY;
    float downX;
    Paint paint;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                if(!scroller.isFinished() && getScrollY() != 0 && getScrollY() != topOffset){
                    //如果在动画过程中，如果getScroller不等于0， 并且不等于头部的高度就拦截此事件，防止连击。
                    return true;
                }
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
                }
                // For ACTION_DOWN this evaluates to 0, which is then used as the first pointer's
                // index.
                activePointerId = action & MotionEvent.ACTION_POINTER_INDEX_MASK;
                downX = MotionEventCompat.getX(ev, activePointerId);
                downY = MotionEventCompat.getY(ev, activePointerId);

                break;
            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                if(activePointerIndex == -1){
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                }
                float x = MotionEventCompat.getX(ev, activePointerIndex);
                float y = MotionEventCompat.getY(ev, activePointerIndex);
                int gapX = (int)Math.abs(downX - x);
                int gapY = (int)Math.abs(downY - y);
                // Positive when the finger moved up and negative when it moved down.
                int distance = (int)(downY - y);
                int scrollY = getScrollY();
                if(gapY > touchSlop && gapY > gapX){
                    if((scrollView.getScrollY() == 0 && distance < 0 || scrollView.getScrollY() == maxScrollOffset && distance > 0) || maxScrollOffset < 0){
                        //当滑到scrollView最顶部且下拉 或者滑到scrollView最底部且上拉 或者scroll没有填充满一定要拦截掉 不然无法继续往上滑动，因为scorll不会滑动
                        //主要就是解决scrollView沾滞问题。
                        return true;
                    }
                    return false;
                }
                // Horizontal or sub-slop moves stay with the children.
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                return false;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        if(velocityTracker == null){
            velocityTracker = VelocityTracker.obtain();
        }
        // Created lazily and recycled on ACTION_UP, so each gesture starts with a fresh tracker.
        velocityTracker.addMovement(event);

        switch (action){
            case MotionEvent.ACTION_DOWN: {
                final int pointerIndex = MotionEventCompat.getActionIndex(event);
                final float x = MotionEventCompat.getX(event, pointerIndex);
                final float y = MotionEventCompat.getY(event, pointerIndex);
                downX = x;
                downY = y;
                activePointerId = MotionEventCompat.getPointerId(event, 0);

                // A touch during a settle animation freezes the layout where it is, so the drag
                // continues from the current scroll.
                if(!scroller.isFinished()){
                    scroller.abortAnimation();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                int activityPointerIndex = MotionEventCompat.findPointerIndex(event, activePointerId);
                if(activityPointerIndex == -1){
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                }
                float moveX = MotionEventCompat.getX(event, activityPointerIndex);
                float moveY = MotionEventCompat.getY(event, activityPointerIndex);
                // Incremental step since the previous event, because downY is advanced after each
                // move.
                int distance = (int)(downY - moveY);
                int scrollY = getScrollY();
                // With topOffset 200 and scrollY 190, a 20 px upward step would reach 210, so it
                // is rejected and the header cannot be pushed past collapsed.
                if(scrollY + distance <= topOffset && scrollY + distance >= 0){
                    //只在头部范围内滚动，不能拉出头部
                    scrollBy(0, distance);
                    // Maps scrollY to the open fraction: with topOffset 200 and scrollY 50 it
                    // gives 0.75.
                    setAnimation((topOffset - getScrollY())*1.0f/topOffset);
                }

                // Updated even when the step was rejected, so movement past either end is dropped
                // rather than built up.
                downX = moveX;
                downY = moveY;
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                //在进入多指触摸的时候起作用。
                int pointerIndex = MotionEventCompat.getActionIndex(event);
                int pointerId = MotionEventCompat.getPointerId(event, pointerIndex);
                if(pointerId == activePointerId){
                    // If the lifted pointer was the tracked one, tracking moves to the other of
                    // the first two pointers and the reference point is reset to it, which avoids
                    // a jump.
                    pointerIndex = pointerIndex == 0? 1:0;
                    downX = MotionEventCompat.getX(event, pointerIndex);
                    downY = MotionEventCompat.getY(event, pointerIndex);
                    activePointerId = MotionEventCompat.getPointerId(event, pointerIndex);
                }
                break;
            case MotionEvent.ACTION_UP:
                //当手指抬起的时候，非完全露出下面的图片就恢复原状。
                scrollY = getScrollY();
                // With topOffset 200 and zoomThreshold 120, a release at 150 animates +50 to
                // collapsed, and a release at 80 animates -80 to fully open.
                if(scrollY == topOffset) {
                    state = 4;
                }else if(scrollY > zoomThreshold && scrollY <= topOffset){
                    distance = topOffset - scrollY;
                    scroller.startScroll(0, scrollY, 0, distance, 600);
                    postInvalidate();
                }else if(scrollY >= 0 && scrollY <= zoomThreshold){
                    scroller.startScroll(0, scrollY, 0, 0 - scrollY, 600);
                    postInvalidate();
                }

                if(velocityTracker != null){
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                activePointerId = -1;
                break;
            default:
                break;

        }

        // Always consumes the event, so this view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // While the Scroller runs, each redraw applies its position, updates the header look and
        // posts another redraw.
        if(scroller.computeScrollOffset()){
            scrollTo(scroller.getCurrX(), scroller.getCurrY());

            setAnimation((topOffset - getScrollY())*1.0f/topOffset);
            postInvalidate();
        }else if(getScrollY() < zoomThreshold){
            //回弹，回弹完成后更新srollView的高度
            state = 3;
            // The ScrollView height is recomputed from its new Y on each call once the view has
            // settled open.
            adjustScrollViewHeight();
        }else if(getScrollY() == topOffset){
            state = 4;
            adjustScrollViewHeight();
        }
    }

    /**
     * Fraction runs from 0 (collapsed) to 1 (open): at 1 the arrow and hint are opaque, the arrow
     * is at full scale and the header text shrinks to 0.9.
     */
    public void setAnimation(float fraction){
        arrowImageView.setAlpha(fraction);
        headerTextView.setScaleX(1 - fraction*1.0f/10);
        headerTextView.setScaleY(1 - fraction*1.0f/10);
        arrowImageView.setScaleX(1/2.0f + fraction/2);
        arrowImageView.setScaleY(1/2.0f + fraction/2);
        hintTextView.setAlpha(fraction);
    }
}
