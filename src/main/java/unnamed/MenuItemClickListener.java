/*
 * Handles taps on the address list's swipe menu. Index 0, the first item the menu creator adds,
 * calls openAddress for the row. Index 1 deletes the row unless it is the selected consignee, in
 * which case an error message is shown.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.MallReceiptAddressEntity;
import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;
import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenu;
import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenuListView;

public class MenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
	final MallManageReceiptAddressActivity activity;
	public MenuItemClickListener(final MallManageReceiptAddressActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		switch (index) {
		case 0:
			// open
			MallManageReceiptAddressActivity.openAddress(activity, position);
			break;
		case 1:
			// delete, unless it is the currently chosen address
			String id = ((MallReceiptAddressEntity.ListBean) MallManageReceiptAddressActivity
					.getAddressList(activity).get(position)).getConsigneeId();
			// id is the receiver of equals, so a null consignee id throws. A null selected id only
			// lets the delete go ahead.
			if (id.equals(MallManageReceiptAddressActivity.getSelectedConsigneeId(activity))) {
				activity.fail(activity.getString(R.string.mall_receipt_address_is_selected_cannot_delete));
			} else {
				MallManageReceiptAddressActivity.deleteAddress(activity, position);
			}
			break;

		// Any other index is ignored.
		default:
			break;
		}
		return false;
	}
}
