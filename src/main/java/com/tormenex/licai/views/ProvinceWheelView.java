/*
 * Vertical ScrollView over a column of single-line text rows, one per entry of the padded list,
 * sized to show itemCount rows. The first row measured sets itemHeight and the view's height. Each
 * scroll change recolours the rows, and the divider drawable installed as background marks the
 * middle slot. On finger lift the view records its scroll position and posts scrollerTask.
 * selectedIndex indexes the padded list, so it counts the leading blank rows.
 */
package com.tormenex.licai.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.ProvinceAndCity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProvinceWheelDividerDrawable;
import unnamed.ProvinceWheelScrollRunnable;

/**
 * ScrollView picker of provinces. offset blank rows are added at each end so the first and last
 * provinces can reach the middle slot; after a scroll it snaps to the nearest row and reports it.
 */
public class ProvinceWheelView extends ScrollView {
    private LinearLayout itemContainer;
    private List<ProvinceAndCity> items;
    private int itemCount;
    private int[] dividerPositions;
    private OnWheelViewListener listener;

    /**
     * Blank rows added at each end. It must be set before setItems, which uses it for both the
     * padding and the height.
     */
    public int offset = 1;
    /**
     * Index into the padded list; with offset 1, index 1 is the first real province.
     */
    public int selectedIndex = 1;
    public int initialY;
    public int checkDelay = 50;
    /**
     * Stays 0 until the first row is measured. updateTextColors divides by it, so setItems must
     * run before any scroll.
     */
    public int itemHeight = 0;
    public int viewWidth;
    public Runnable scrollerTask;
    public Paint paint;

    public ProvinceWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        addView(itemContainer);
        scrollerTask = new ProvinceWheelScrollRunnable(this);
    }

    // Accessors used by the scroll runnables and the divider drawable
    public static void notifySelected(ProvinceWheelView view) {
        if (view.listener != null) {
            // The listener gets the padded index: with offset 1, index 1 is the first province.
            view.listener.onSelected(view.selectedIndex, view.items.get(view.selectedIndex));
        }
    }

    /**
     * The top and bottom of the middle slot.
     */
    public static int[] getDividerPositions(ProvinceWheelView view) {
        if (view.dividerPositions == null) {
            // Worked out once: with itemHeight 40 and offset 1 the slot spans 40 to 80. Later
            // changes to itemHeight or offset are not picked up.
            view.dividerPositions = new int[] { view.itemHeight * view.offset, view.itemHeight * (view.offset + 1) };
        }
        return view.dividerPositions;
    }

    /**
     * Pads both ends with offset blank rows: 3 provinces with offset 1 give [null, a, b, c, null].
     */
    public void setItems(List<ProvinceAndCity> list) {
        // A copy of the list, so the padding does not change the caller's list.
        items = new ArrayList<ProvinceAndCity>(list);
        for (int i = 0; i < offset; i++) {
            items.add(0, null);
            items.add(null);
        }
        // Number of visible rows, which is 3 for offset 1.
        itemCount = offset * 2 + 1;
        itemContainer.removeAllViews();
        for (ProvinceAndCity item : items) {
            itemContainer.addView(createItemView(item));
        }
        // Colours the rows for scroll 0, which highlights index offset, the first province.
        updateTextColors(0);
    }

    private TextView createItemView(ProvinceAndCity item) {
        TextView itemView = new TextView(getContext());
        itemView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        itemView.setSingleLine(true);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        itemView.setText(null == item ? "" : item.getProvinceName());
        itemView.setGravity(Gravity.CENTER);
        int padding = dpToPx(10);
        itemView.setPadding(padding, padding, padding, padding);
        // Only the first row created is measured, and every row is taken to be that height. The
        // container and this view are then sized to itemCount rows, which needs layout params
        // already set on this view.
        if (0 == itemHeight) {
            itemView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            itemHeight = itemView.getMeasuredHeight();
            itemContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * itemCount));
            getLayoutParams().height = itemHeight * itemCount;
            setLayoutParams(getLayoutParams());
        }
        return itemView;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        updateTextColors(y);
    }

    /**
     * Highlights the row nearest the middle slot.
     */
    private void updateTextColors(int y) {
        // With itemHeight 40 and offset 1, y 50 gives 1 + 1 = 2 because the remainder 10 is not
        // over 20; y 65 leaves 25, so the index is 3.
        int index = y / itemHeight + offset;
        if (y % itemHeight > itemHeight / 2) {
            index++;
        }
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            ((TextView) itemContainer.getChildAt(i)).setTextColor(getResources().getColor(
                    i == index ? R.color.wheel_selected : R.color.wheel_no_selected));
        }
    }

    /**
     * Always installs the divider drawable, which marks the middle slot.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Screen width is used until onSizeChanged supplies the real width; the context must be an
        // Activity.
        if (viewWidth == 0) {
            viewWidth = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getWidth();
        }
        if (null == paint) {
            paint = new Paint();
            paint.setColor(getResources().getColor(R.color.wheel_divider));
            paint.setStrokeWidth(dpToPx(1));
        }
        // The argument is ignored, which is why onSizeChanged can pass null.
        super.setBackgroundDrawable(new ProvinceWheelDividerDrawable(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // Reinstalls the divider drawable so it uses the new width.
        setBackgroundDrawable(null);
    }

    public ProvinceAndCity getSeletedItem() {
        // Indexes the padded list, so a blank row gives null.
        return items.get(selectedIndex);
    }

    @Override
    public void fling(int velocityY) {
        // Slows flings to a third of their speed.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // On finger lift the snap check starts: it compares initialY after checkDelay ms.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            postDelayed(scrollerTask, checkDelay);
        }
        return super.onTouchEvent(ev);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Does nothing by default; override to receive the padded index and its province.
     */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, ProvinceAndCity item) {
        }
    }
}
