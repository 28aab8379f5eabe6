/*
 * Turns a vertical ScrollView into a picker wheel for cities. setItems pads the list with offset
 * null entries at each end, and each entry becomes a TextView of one measured height. The view is
 * then sized to offset*2+1 rows, so the row in the middle band is the selected one. Every scroll
 * change recolours the row nearest that band. When the finger lifts, scrollerTask is posted after
 * scrollDelay, with lastScrollY recording the position at that moment. The background is always a
 * WheelDividerDrawable built from dividerPaint, viewWidth and the cached boundaries, and
 * notifySelected reports selectedPosition with its item to the listener.
 */
package com.tormenex.licai.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.City;

import java.util.ArrayList;
import java.util.List;

import unnamed.WheelDividerDrawable;
import unnamed.WheelScrollToItemRunnable;
import unnamed.WheelSnapRunnable;

public class CityWheelView extends ScrollView {
    public static final String TAG = "CityWheelView";

    /**
     * 默认上、下露出item的个数
     */
    public static final int OFF_SET_DEFAULT = 1;
    /**
     * Top and bottom pixel offsets of the middle row's band, computed once on first use.
     */
    int[] boundaries;
    private LinearLayout itemContainer;
    /**
     * 数据
     */
    List<City> items;
    /**
     * Number of visible rows, offset above and below plus the middle one; with offset 1 it is 3.
     */
    int itemCount;

    private Context context;

    public int lastScrollY;
    /**
     * 上、下露出item的个数
     */
    public int offset = OFF_SET_DEFAULT;
    /**
     * 被选中的索引（第一条数据为实际列表的第一条数据）
     */
    public int selectedPosition = OFF_SET_DEFAULT;
    // 扫描滑动的间隔时间（毫秒）
    public int scrollDelay = 50;
    /**
     * Zero means not measured yet; the first item view created sets it and sizes the view.
     */
    public int itemHeight = 0;
    public int viewWidth;
    private int scrollDirection = -1;
    public Runnable scrollerTask;
    public Paint dividerPaint;
    private OnWheelViewListener listener;

    public CityWheelView(Context context) {
        super(context);
        initWheel(context);
    }

    public CityWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWheel(context);
    }

    public CityWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWheel(context);
    }

    /**
     * 获取列表
     */
    private List<City> getItems() {
        return items;
    }

    /**
     * Copies the given list, so later changes to the caller's list are not seen. With offset 1,
     * cities [A, B] become [null, A, B, null], and the nulls show as empty rows that let the first
     * and last city reach the middle.
     */
    public void setItems(List<City> items) {
        if (null == this.items) {
            this.items = new ArrayList<City>();
        }
        this.items.clear();
        this.items.addAll(items);

        // 前面和后面补全
        for (int i = 0; i < offset; i++) {
            this.items.add(0, null);
            this.items.add(null);
        }
        rebuildItems();
    }

    /**
     * 获取上、下露出item的个数
     */
    public int getOffset() {
        return offset;
    }

    /**
     * 设置上、下露出item的个数
     */
    public void setOffset(int offset) {
        // Takes effect only when setItems next pads and sizes the wheel.
        this.offset = offset;
    }

    private void initWheel(Context context) {
        this.context = context;
        Log.d(TAG, "parent: " + getParent());
        setVerticalScrollBarEnabled(false);
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        this.addView(itemContainer);
        scrollerTask = new WheelSnapRunnable(this);

    }

    /**
     * Records the scroll position at this moment so scrollerTask can compare against it after
     * scrollDelay ms.
     */
    public void startScrollerTask() {
        lastScrollY = this.getScrollY();
        this.postDelayed(scrollerTask, scrollDelay);
    }

    private void rebuildItems() {

        // itemCount must be set before the first item view is created, because that view sizes the
        // container to itemHeight * itemCount.
        itemCount = offset * 2 + 1;
        itemContainer.removeAllViews();
        for (City item : items) {
            itemContainer.addView(createItemView(item));
        }
        // Scroll position 0 highlights the row at index offset, the first real city.
        updateTextColors(0);
    }

    private TextView createItemView(City item) {
        TextView itemView = new TextView(context);
        itemView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        itemView.setSingleLine(true);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        itemView.setText(null == item ? "" : item.getCityName());
        itemView.setGravity(Gravity.CENTER);
        int padding = dpToPx(10);
        itemView.setPadding(padding, padding, padding, padding);
        // For example, an item height of 40 with three rows makes the view 120 px high. The cast
        // requires this view's own layout params to be LinearLayout.LayoutParams.
        if (0 == itemHeight) {
            itemHeight = measureHeight(itemView);
            Log.d(TAG, "itemHeight: " + itemHeight);
            itemContainer.setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT, itemHeight * itemCount));
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this
                    .getLayoutParams();
            this.setLayoutParams(new LinearLayout.LayoutParams(
                    lp.width, itemHeight * itemCount));
        }
        return itemView;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        updateTextColors(y);
        // Records 1 when moving down the list and 0 otherwise, including no vertical change.
        if (y > oldy) {
            scrollDirection = 1;
        } else {
            scrollDirection = 0;
        }
    }

    private void updateTextColors(int y) {
        int firstItemIndex;
        // Divides by itemHeight, so this needs the rows measured first. With height 40 and offset
        // 1: y = 65 leaves a remainder of 25, over half, so row 1+1+1 = 3 is highlighted; y = 50
        // leaves 10, so row 2.
        int remainder = y % itemHeight;
        int divided = y / itemHeight;

        if (remainder == 0) {
            firstItemIndex = divided + offset;
        } else {
            if (remainder > itemHeight / 2) {
                firstItemIndex = divided + offset + 1;
            } else {
                firstItemIndex = divided + offset;
            }
        }

        int childSize = itemContainer.getChildCount();
        for (int i = 0; i < childSize; i++) {
            TextView itemView = (TextView) itemContainer.getChildAt(i);
            // Stops at the first child that is missing.
            if (null == itemView) {
                return;
            }
            if (firstItemIndex == i) {
                itemView.setTextColor(getResources().getColor(
                        R.color.wheel_selected));
            } else {
                itemView.setTextColor(getResources().getColor(
                        R.color.wheel_no_selected));
            }
        }
    }

    /**
     * 获取选中区域的边界
     */
    private int[] getBoundaries() {
        if (null == boundaries) {
            boundaries = new int[2];
            // With offset 1 and height 40 the band is [40, 80], the middle row of three.
            boundaries[0] = itemHeight * offset;
            boundaries[1] = itemHeight * (offset + 1);
        }
        return boundaries;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // The width fallback casts context to Activity, so it is only needed before onSizeChanged
        // has supplied the real width.
        if (viewWidth == 0) {
            viewWidth = ((Activity) context).getWindowManager()
                    .getDefaultDisplay().getWidth();
            Log.d(TAG, "viewWidth: " + viewWidth);
        }
        if (null == dividerPaint) {
            dividerPaint = new Paint();
            dividerPaint.setColor(getResources()
                    .getColor(R.color.wheel_divider));
            dividerPaint.setStrokeWidth(dpToPx(1));
        }
        // Whatever drawable is passed is discarded and replaced by the divider drawable.
        background = new WheelDividerDrawable(this);
        super.setBackgroundDrawable(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "w: " + w + ", h: " + h + ", oldw: " + oldw + ", oldh: "
                + oldh);
        viewWidth = w;
        // Rebuilds the divider background for the new width.
        setBackgroundDrawable(null);
    }

    public static int[] getBoundariesOf(CityWheelView view) {
        return view.getBoundaries();
    }

    public static void notifySelectedOf(CityWheelView view) {
        view.notifySelected();
    }

    private void notifySelected() {
        if (listener != null) {
            // selectedPosition is an index into the padded list, so the first city is reported as
            // offset, not 0.
            listener.onSelected(selectedPosition, items.get(selectedPosition));
        }
    }

    /**
     * 设置选中项
     *
     * @param index 选中的索引
     */
    public void setSeletion(int index) {
        // index counts real cities from 0; the scroll is posted so that it runs after the views
        // are laid out.
        this.selectedPosition = offset + index;
        this.post(new WheelScrollToItemRunnable(this, index));
    }

    /**
     * 获取选中项
     */
    public City getSeletedItem() {
        return this.items.get(selectedPosition);
    }

    public int getSeletedIndex() {
        return selectedPosition - offset;
    }

    @Override
    public void fling(int velocityY) {
        // Passing a third of the velocity shortens flings so the wheel stops near a row.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // The scroller task starts on finger lift, and the event still goes to ScrollView so a
            // fling continues.
            startScrollerTask();
        }
        return super.onTouchEvent(ev);
    }

    public OnWheelViewListener getOnWheelViewListener() {
        return listener;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.listener = onWheelViewListener;
    }

    private int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 1.5 gives 15.
        return (int) (dp * density + 0.5f);
    }

    private int measureHeight(View itemView) {
        // Measures without a width limit and with a very large height bound, so the result is the
        // text's natural height including padding.
        itemView.measure(View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                        View.MeasureSpec.AT_MOST));
        return itemView.getMeasuredHeight();
    }

    /**
     * 选择监听器
     */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, City item) {
        }
    }
}
