/*
 * getView wraps each row in a SwipeMenuLayout the first time, building its menu through
 * createMenu; recycled rows keep that layout, close its menu and let the wrapped adapter rebind
 * the inner content view. Every other ListAdapter method passes straight through, so counts, ids,
 * view types and observers are the wrapped adapter's. createMenu and onItemClick are empty here,
 * so rows get no menu items and item clicks are dropped unless they are overridden.
 */
package com.tormenex.licai.ui.mall.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps the list's adapter: each row is put in a SwipeMenuLayout together with its menu, which
 * createMenu fills. Clicks on menu items arrive at onItemClick.
 */
public class SwipeMenuAdapter implements WrapperListAdapter, SwipeMenuView.OnSwipeItemClickListener {
    private ListAdapter adapter;
    private Context context;

    public SwipeMenuAdapter(Context context, ListAdapter adapter) {
        this.adapter = adapter;
        this.context = context;
    }

    /**
     * Called once for each newly built row, not on each bind, so a recycled layout keeps the menu
     * it was built with.
     */
    public void createMenu(SwipeMenu menu) {
    }

    @Override
    public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeMenuLayout layout;
        if (convertView == null) {
            View contentView = adapter.getView(position, null, parent);
            SwipeMenu menu = new SwipeMenu(context);
            createMenu(menu);
            // parent must be a SwipeMenuListView, or this cast throws ClassCastException.
            SwipeMenuView menuView = new SwipeMenuView(menu, (SwipeMenuListView) parent);
            menuView.setOnSwipeItemClickListener(this);
            layout = new SwipeMenuLayout(contentView, menuView);
        } else {
            layout = (SwipeMenuLayout) convertView;
            // A recycled layout may still be open from the row it showed before, so it is shut
            // without animation before rebinding.
            layout.closeMenu();
            // The returned view is ignored, so the wrapped adapter must refill the view it is
            // passed; a new view it returns would never be shown.
            adapter.getView(position, layout.getContentView(), parent);
        }
        // Set on every bind because a recycled layout may have served another row.
        layout.setPosition(position);
        // Layouts of adapters that do not extend BaseSwipListAdapter keep the default and stay
        // swipeable.
        if (adapter instanceof BaseSwipListAdapter) {
            layout.setSwipEnable(((BaseSwipListAdapter) adapter).getSwipEnableByPosition(position));
        }
        return layout;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
