/*
 * Swipe listener for the receipt address list; its swipe start and swipe end callbacks are both
 * empty, so a swipe changes no state here.
 */
package unnamed;

import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;
import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenuListView;

public class ReceiptSwipeListener implements SwipeMenuListView.OnSwipeListener {
	final MallManageReceiptAddressActivity activity;
	public ReceiptSwipeListener(final MallManageReceiptAddressActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSwipeStart(int position) {
		// swipe start
	}

	@Override
	public void onSwipeEnd(int position) {
		// swipe end
	}
}
