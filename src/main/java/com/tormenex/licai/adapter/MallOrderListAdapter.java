/*
 * Feeds the order list: each row view comes from BaseAdapterHelper for layout_item_mall_order, its
 * picture is forced to a square sized once in the constructor, and the order's picture link,
 * category name, quantity, price, trade date and state are written into it. Count and items are
 * read directly from the given list.
 */
package com.tormenex.licai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.MallOrderEntity.ListBean;
import com.tormenex.licai.utils.FormatUtil;

import java.util.List;

/**
 * 商城订单列表：每行一张商品图、名称、数量、价格、下单日期和状态。The list is the caller's own; it
 * calls notifyDataSetChanged after changing it.
 */
public class MallOrderListAdapter extends BaseAdapter {
	private Context context;
	private List<ListBean> orders;
	/**
	 * Side of the square picture in pixels, fixed at construction.
	 */
	private int imageSize;

	/**
	 * Integer division: a screenWidth of 1080 gives 270, and 1081 also gives 270 because the
	 * remainder is dropped.
	 */
	public MallOrderListAdapter(Context context, List<ListBean> orders, int screenWidth, float density) {
		this.context = context;
		this.orders = orders;
		// The picture takes a quarter of the screen width.
		this.imageSize = screenWidth / 4;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public ListBean getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent, R.layout.layout_item_mall_order);
		ListBean order = getItem(position);
		ImageView image = helper.getView(R.id.mall_order_item_image);
		// Applied on every bind, so recycled rows keep the same square size as new ones.
		image.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));
		// The quantity is prefixed with "x" (3 shows as "x3"); only the price is formatted through
		// FormatUtil, while the date and state are shown exactly as the entity returns them.
		helper.setImageUrl(R.id.mall_order_item_image, order.getPicLink())
				.setText(R.id.mall_order_item_name, order.getCategoryName())
				.setText(R.id.mall_order_item_quantity, "x" + order.getBuyQuantity())
				.setText(R.id.mall_order_item_price, FormatUtil.getFormateMoney(order.getBuyPrice()))
				.setText(R.id.mall_order_item_date, order.getTradeDate())
				.setText(R.id.mall_order_item_state, order.getState());
		return helper.getView();
	}
}
