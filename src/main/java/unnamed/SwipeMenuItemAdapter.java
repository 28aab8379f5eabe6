/*
 * Swipe menu adapter bound to a SwipeMenuListView. It delegates menu building to the list's menu
 * creator and menu clicks to the list's item click listener.
 */
package unnamed;

import android.content.Context;
import android.widget.ListAdapter;

import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenu;
import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenuAdapter;
import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenuListView;
import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenuView;

public class SwipeMenuItemAdapter extends SwipeMenuAdapter {
    final SwipeMenuListView listView;

    public SwipeMenuItemAdapter(SwipeMenuListView listView, Context context, ListAdapter adapter) {
        super(context, adapter);
        this.listView = listView;
    }

    public void createMenu(SwipeMenu menu) {
        // With no menu creator set, the menu is left as created.
        if (SwipeMenuListView.getMenuCreator(listView) != null) {
            SwipeMenuListView.getMenuCreator(listView).create(menu);
        }
    }

    public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
        // flag records whether the listener handled the click. With no listener it stays false.
        boolean flag = false;
        if (SwipeMenuListView.getOnMenuItemClickListener(listView) != null) {
            flag = SwipeMenuListView.getOnMenuItemClickListener(listView).onMenuItemClick(view.getPosition(), menu, index);
        }
        // The touched row's menu closes smoothly unless the listener returned true, which leaves
        // the menu open.
        if (SwipeMenuListView.getTouchView(listView) != null && !flag) {
            SwipeMenuListView.getTouchView(listView).smoothCloseMenu();
        }
    }
}
