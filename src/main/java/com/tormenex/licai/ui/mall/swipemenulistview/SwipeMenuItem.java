/*
 * Holds the settings of one swipe menu button; every value starts at zero or null, and each setter
 * only stores what it is given, with no conversion or checking.
 */
package com.tormenex.licai.ui.mall.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: its width, background, optional icon and title.
 */
public class SwipeMenuItem {
    private Context context;
    private int width;
    private Drawable background;
    private Drawable icon;
    private String title;
    /**
     * Stored exactly as given; no unit is applied here.
     */
    private int titleSize;
    /**
     * A colour int, 0 until set.
     */
    private int titleColor;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
