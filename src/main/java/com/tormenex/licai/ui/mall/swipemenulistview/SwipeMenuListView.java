package com.tormenex.licai.ui.mall.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.SwipeMenuItemAdapter;

/**
 * A list whose rows open a menu of buttons when swiped to the left. Touching another row closes
 * the open menu.
 */
public class SwipeMenuListView extends ListView {
    private static final int TOUCH_STATE_NONE = 0;
    private static final int TOUCH_STATE_X = 1;
    private static final int TOUCH_STATE_Y = 2;

    private int maxX;
    private int maxY;
    private float downX;
    private float downY;
    private int touchState;
    private int touchPosition;
    private SwipeMenuLayout touchView;
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnSwipeListener onSwipeListener;
    private OnMenuStateChangeListener onMenuStateChangeListener;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxX = dp2px(3);
        maxY = dp2px(3);
        touchState = TOUCH_STATE_NONE;
    }

    public static SwipeMenuCreator getMenuCreator(SwipeMenuListView listView) {
        return listView.menuCreator;
    }

    public static OnMenuItemClickListener getOnMenuItemClickListener(SwipeMenuListView listView) {
        return listView.onMenuItemClickListener;
    }

    public static SwipeMenuLayout getTouchView(SwipeMenuListView listView) {
        return listView.touchView;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(new SwipeMenuItemAdapter(this, getContext(), adapter));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    public void setOnMenuStateChangeListener(OnMenuStateChangeListener onMenuStateChangeListener) {
        this.onMenuStateChangeListener = onMenuStateChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            int oldPosition = touchPosition;
            downX = ev.getX();
            downY = ev.getY();
            touchState = TOUCH_STATE_NONE;
            touchPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (touchPosition == oldPosition && touchView != null && touchView.isOpen()) {
                touchState = TOUCH_STATE_X;
                touchView.onSwipe(ev);
                return true;
            }
            View view = getChildAt(touchPosition - getFirstVisiblePosition());
            if (touchView != null && touchView.isOpen()) {
                touchView.smoothCloseMenu();
                touchView = null;
                if (onMenuStateChangeListener != null) {
                    onMenuStateChangeListener.onMenuClose(oldPosition);
                }
                return true;
            }
            touchView = view instanceof SwipeMenuLayout ? (SwipeMenuLayout) view : null;
            if (touchView != null) {
                touchView.onSwipe(ev);
            }
            break;
        case MotionEvent.ACTION_MOVE:
            float dy = Math.abs(ev.getY() - downY);
            float dx = Math.abs(ev.getX() - downX);
            if (touchState == TOUCH_STATE_X) {
                if (touchView != null) {
                    touchView.onSwipe(ev);
                }
                ev.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(ev);
                return true;
            } else if (touchState == TOUCH_STATE_NONE) {
                if (dy > maxY) {
                    touchState = TOUCH_STATE_Y;
                } else if (dx > maxX) {
                    touchState = TOUCH_STATE_X;
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeStart(touchPosition);
                    }
                }
            }
            break;
        case MotionEvent.ACTION_UP:
            if (touchState == TOUCH_STATE_X) {
                if (touchView != null) {
                    boolean wasOpen = touchView.isOpen();
                    touchView.onSwipe(ev);
                    boolean isOpen = touchView.isOpen();
                    if (wasOpen != isOpen && onMenuStateChangeListener != null) {
                        if (isOpen) {
                            onMenuStateChangeListener.onMenuOpen(touchPosition);
                        } else {
                            onMenuStateChangeListener.onMenuClose(touchPosition);
                        }
                    }
                    if (!isOpen) {
                        touchPosition = -1;
                        touchView = null;
                    }
                }
                if (onSwipeListener != null) {
                    onSwipeListener.onSwipeEnd(touchPosition);
                }
                ev.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(ev);
                return true;
            }
            break;
        }
        return super.onTouchEvent(ev);
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    public interface OnMenuStateChangeListener {
        void onMenuOpen(int position);

        void onMenuClose(int position);
    }
}
