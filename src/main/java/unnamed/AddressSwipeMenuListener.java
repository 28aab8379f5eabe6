/*
 * Swipe-menu state listener for the address list whose open and close callbacks both do nothing,
 * so opening or closing a row's menu has no side effect here.
 */
package unnamed;

import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;
import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenuListView;

public class AddressSwipeMenuListener implements SwipeMenuListView.OnMenuStateChangeListener {
    final MallManageReceiptAddressActivity activity;

    public AddressSwipeMenuListener(MallManageReceiptAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuOpen(int position) {
    }

    @Override
    public void onMenuClose(int position) {
    }
}
