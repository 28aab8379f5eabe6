/*
 * Feeds the goods grid: each row view comes from BaseAdapterHelper for layout_item_mall_goods, its
 * picture is forced to a square whose side was fixed in the constructor, and the small picture
 * link, category name, price and market price are written into it. Count and items are read
 * straight from the given list, so the adapter keeps no copy that could fall out of step.
 */
package com.tormenex.licai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.MallGoodsListEntity.GoodListBean;
import com.tormenex.licai.utils.FormatUtil;

import java.util.List;

/**
 * 商城商品列表：两列，每格一张方图、名称、价格和市场价. The list is the caller's own; it calls notifyDataSetChanged after changing it.
 */
public class MallGoodsListAdapter extends BaseAdapter {
	private Context context;
	private List<GoodListBean> goods;
	/**
	 * Side of the square picture in pixels, computed once, so a later change of screen width is
	 * not picked up.
	 */
	private int imageSize;

	/**
	 * Example: screenWidth 1080 and density 3 give (1080 - 36) / 2 - 6 = 516 px per side; the int
	 * cast truncates any fraction.
	 */
	public MallGoodsListAdapter(Context context, List<GoodListBean> goods, int screenWidth, float density) {
		this.context = context;
		this.goods = goods;
		// Two items fill the screen width, as in MallHomeFragment.
		this.imageSize = (int) ((screenWidth - 12 * density) / 2 - 2 * density);
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public GoodListBean getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent, R.layout.layout_item_mall_goods);
		GoodListBean item = getItem(position);
		ImageView image = helper.getView(R.id.mall_goods_item_image);
		// Sets the square size on every bind, so a recycled row gets it as well as a new one;
		// LinearLayout params suit a picture held in a LinearLayout.
		image.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));
		// Both amounts go through FormatUtil.getFormateMoney, and the name shown is the category
		// name rather than a goods name.
		helper.setImageUrl(R.id.mall_goods_item_image, item.getPicMiniLink())
				.setText(R.id.mall_goods_item_name, item.getCategoryName())
				.setText(R.id.mall_goods_item_price, FormatUtil.getFormateMoney(item.getGoodsPrice()))
				.setText(R.id.mall_goods_item_market_price, FormatUtil.getFormateMoney(item.getMarketPrice()));
		return helper.getView();
	}
}
