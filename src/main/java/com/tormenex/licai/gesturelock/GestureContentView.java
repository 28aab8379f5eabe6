/*
 * Lays out the nine point images of a 3x3 gesture grid and builds the line view that handles
 * touch. The constructor sizes each cell from the screen width and creates GesturePoint objects
 * with touch rectangles. It hands that same list to GestureDrawline, so both views share point
 * state. setParentView must then be called to put both views into the screen, and onLayout places
 * the images with the same formula used for the rectangles.
 */
package com.tormenex.licai.gesturelock;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tormenex.licai.R;

import java.util.ArrayList;
import java.util.List;

public class GestureContentView extends ViewGroup {

    // 每个九宫格区域的长度
    private int cellSize;

    private GestureDrawline drawline;

    private List<GesturePoint> points;

    private Context context;
    private boolean enableDrawline;
    private int[] screenSize;
    /**
     * Divisor for the inset of each dot inside its cell; a larger value gives bigger dots.
     */
    private int paddingFactor = 6;

    public GestureContentView(Context context, boolean isVerify, String savedCode, GestureDrawline.GestureCallBack callBack) {
        super(context);

        // 获取屏幕分辨率，切割出九宫格区域
        screenSize = AppUtil.getScreenDisplay(context);
        // Divides before multiplying, so on a 1080 px wide screen a cell is 1080/10=108, times 3 =
        // 324 px.
        this.cellSize = screenSize[0] / 10 * 3;

        this.points = new ArrayList<GesturePoint>();
        this.context = context;
        // 值为true，表示从登录界面来，值为false，表示从设置界面来
        this.enableDrawline = isVerify;
        
        initPoints();

        // 界面回调效果
        drawline = new GestureDrawline(context, points, isVerify, savedCode, callBack);
    }

    /**
     * 初始化九个点对象
     */
    private void initPoints() {
        // Points are numbered 1 to 9 row by row, and those numbers are the digits of the gesture
        // code.
        for (int i = 0; i < 9; i++) {
            ImageView point = new ImageView(this.context);
            point.setBackgroundResource(R.drawable.gesture_selector);
            addView(point);
            invalidate(); // 重绘
            int col = i % 3; // 所在的列
            int row = i / 3; // 所在的行
            // 设置九宫格每个圆点区域的坐标位置
            int ltX = col * cellSize + cellSize / paddingFactor + cellSize / 20;
            int ltY = row * cellSize + cellSize / paddingFactor;
            int rbX = col * cellSize + cellSize - cellSize / paddingFactor + cellSize / 20;
            int rbY = row * cellSize + cellSize - cellSize / paddingFactor;
            GesturePoint gPoint = new GesturePoint(ltX, rbX, ltY, rbY, point, i + 1);
            points.add(gPoint);
        }
    }

    /**
     * 设置父视图，同时加入应用到parentView中 - PS.这条语句很重要，否则滑动手势时无效
     * 
     * @param parentView
     */
    public void setParentView(ViewGroup parentView) {
        // 获取屏幕叠加的宽度
        int frameSize = screenSize[0] / 10 * 9;
        ViewGroup.LayoutParams frameParams = new ViewGroup.LayoutParams(frameSize, frameSize);
        setLayoutParams(frameParams);
        drawline.setLayoutParams(frameParams);
        // The line view is added before this view, so the point images are drawn on top of the
        // lines.
        parentView.addView(drawline);
        parentView.addView(this);
    }

    /**
     * 在容器中画圆点-计算点的坐标
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the same formula as initPoints so each image sits exactly over its touch rectangle.
        for (int i = 0; i < getChildCount(); i++) {
            int col = i % 3; // 所在的列
            int row = i / 3; // 所在的行
            getChildAt(i).layout(col * cellSize + cellSize / paddingFactor + cellSize / 20, row * cellSize + cellSize / paddingFactor,
                    col * cellSize + cellSize - cellSize / paddingFactor + cellSize / 20, row * cellSize + cellSize - cellSize / paddingFactor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Children get the parent's own measure specs; their final bounds come from onLayout.
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Passes straight through to the line view, which owns the drawing state.
     */
    public void clearDrawlineState(long delayMillis) {
        this.drawline.clearDrawlineState(delayMillis);
    }

    public void clearDrawlines() {
        this.drawline.clearDrawlines();
    }

}
