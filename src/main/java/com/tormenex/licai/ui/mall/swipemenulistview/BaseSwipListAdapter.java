package com.tormenex.licai.ui.mall.swipemenulistview;

import android.widget.BaseAdapter;

/**
 * An adapter that tells, row by row, whether the row's menu may be swiped open.
 */
public abstract class BaseSwipListAdapter extends BaseAdapter {

    public boolean getSwipEnableByPosition(int position) {
        return true;
    }
}
