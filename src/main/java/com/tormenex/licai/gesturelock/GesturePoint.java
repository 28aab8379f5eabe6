/*
 * One node of the gesture pad: its rectangle in pad coordinates, its center, its number and its
 * state, with the image kept in step with the state. The bounds and center are fixed at
 * construction; only the state changes afterwards, through setPointState.
 */
package com.tormenex.licai.gesturelock;

import android.widget.ImageView;

import com.tormenex.licai.R;

/**
 * One of the nine points: its bounds on the pad, its image and its number (1 to 9).
 */
public class GesturePoint {

    private int leftX;
    private int rightX;
    private int topY;
    private int bottomY;
    private ImageView image;
    private int centerX;
    private int centerY;
    /**
     * Starts at 0, and the image keeps whatever background the layout gave it until setPointState
     * is first called.
     */
    private int pointState;
    private int num;

    public GesturePoint(int leftX, int rightX, int topY, int bottomY, ImageView image, int num) {
        this.leftX = leftX;
        this.rightX = rightX;
        this.topY = topY;
        this.bottomY = bottomY;
        this.image = image;
        // Integer division rounds down: left 0 and right 101 give centerX 50.
        this.centerX = (leftX + rightX) / 2;
        this.centerY = (topY + bottomY) / 2;
        this.num = num;
    }

    public int getLeftX() {
        return leftX;
    }

    public int getRightX() {
        return rightX;
    }

    public int getTopY() {
        return topY;
    }

    public int getBottomY() {
        return bottomY;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public int getNum() {
        return num;
    }

    public int getPointState() {
        return pointState;
    }

    /**
     * Shows the state on the point's image.
     */
    public void setPointState(int state) {
        pointState = state;
        switch (state) {
        case Constants.POINT_STATE_SELECTED:
            image.setBackgroundResource(R.drawable.gesture_node_pressed);
            break;
        case Constants.POINT_STATE_WRONG:
            image.setBackgroundResource(R.drawable.gesture_node_wrong);
            break;
        // Any state other than selected or wrong, including an unknown value, shows the normal
        // image.
        default:
            image.setBackgroundResource(R.drawable.gesture_node_normal);
            break;
        }
    }
}
