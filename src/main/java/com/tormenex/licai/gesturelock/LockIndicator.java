/*
 * Draws a small 3 x 3 grid in which each cell shows the pressed image if its number occurs in the
 * path string and the normal image otherwise; setPath stores a new path and asks for a redraw.
 */
package com.tormenex.licai.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.tormenex.licai.R;

/**
 * The small 3 x 3 lock shown above the pad: the points of the entered path are drawn pressed.
 */
public class LockIndicator extends View {
    private String path = "";
    private Drawable normal;
    private Drawable pressed;

    public LockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        normal = getResources().getDrawable(R.drawable.lock_pattern_node_normal);
        pressed = getResources().getDrawable(R.drawable.lock_pattern_node_pressed);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 30dp square, which is 60 pixels at density 2; resolveSize then fits that to the
        // parent's limits.
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cells are sized from the shorter side, so a 90 by 120 view gives cells of 30 with a gap
        // of 6 on each side.
        int cell = Math.min(getWidth(), getHeight()) / 3;
        int gap = cell / 5;
        for (int i = 0; i < 9; i++) {
            // Point i+1 is pressed when its digit appears anywhere in the path, so order and
            // repeats do not matter here, and an empty path draws all nine as normal.
            Drawable d = path.indexOf(String.valueOf(i + 1)) >= 0 ? pressed : normal;
            // Row-major order: i 4 (point 5) gives column 1 and row 1, the center cell.
            int x = (i % 3) * cell;
            int y = (i / 3) * cell;
            d.setBounds(x + gap, y + gap, x + cell - gap, y + cell - gap);
            d.draw(canvas);
        }
    }

    /**
     * path: the point numbers entered, for example "1235".
     */
    public void setPath(String path) {
        this.path = path;
        invalidate();
    }
}
