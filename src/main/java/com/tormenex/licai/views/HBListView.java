/*
 * ListView that measures all of its items at full height instead of scrolling inside itself, for
 * use inside a scrolling parent.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class HBListView extends ListView{
    public HBListView(Context context) {
        super(context);
    }

    public HBListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in the 30-bit size field of a
        // MeasureSpec; with AT_MOST the list measures to the height of all its items.
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
