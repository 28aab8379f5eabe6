package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;
import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenu;
import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenuCreator;
import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenuItem;

/**
 * Builds the two swipe buttons for each address row. Order matters: MenuItemClickListener treats
 * index 0 as open and index 1 as delete.
 */
public class ReceiptAddressMenuCreator implements SwipeMenuCreator {
	final MallManageReceiptAddressActivity activity;

	public ReceiptAddressMenuCreator(final MallManageReceiptAddressActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Both items are 90 dp wide, converted to pixels by dp2px, with title size 14; only
	 * background, title and title colour differ.
	 */
	@Override
	public void create(SwipeMenu menu) {
		// create "open" item
		SwipeMenuItem openItem = new SwipeMenuItem(
				activity.getApplicationContext());
		// set item background
		openItem.setBackground(new ColorDrawable(activity.getResources()
				.getColor(R.color.background_gray)));
		// set item width
		openItem.setWidth(MallManageReceiptAddressActivity.dp2px(activity, 90));
		// set item title
		openItem.setTitle(activity.getString(R.string.mall_set_default));
		// set item title fontsize
		openItem.setTitleSize(14);
		// set item title font color
		openItem.setTitleColor(Color.BLACK);
		// add to menu
		menu.addMenuItem(openItem);

		// create "delete" item
		SwipeMenuItem deleteItem = new SwipeMenuItem(
				activity.getApplicationContext());
		// set item background
		deleteItem.setBackground(new ColorDrawable(activity.getResources()
				.getColor(R.color.button_red_normal)));
		// set item width
		deleteItem.setWidth(MallManageReceiptAddressActivity.dp2px(activity, 90));
		// set item title
		deleteItem.setTitle(activity.getString(R.string.mall_delete));
		// set item title fontsize
		deleteItem.setTitleSize(14);
		// set item title font color
		deleteItem.setTitleColor(Color.WHITE);
		// add to menu
		menu.addMenuItem(deleteItem);
	}
}
