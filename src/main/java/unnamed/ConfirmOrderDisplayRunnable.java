/*
 * Fills the confirm-order screen from a fetched order. It stores the order on the activity, picks
 * between the consignee card and the add-address layout, fills the price and quantity views, and
 * switches the pay button between buying and recharging. The consignee ID chosen here and the
 * stored order are what FetchConfirmBuyTask reads from the activity when the purchase is
 * submitted.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.MallConfirmOrderEntity;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;
import com.tormenex.licai.utils.FormatUtil;

public class ConfirmOrderDisplayRunnable implements Runnable {
	final MallConfirmOrderActivity activity;
	final MallConfirmOrderEntity orderEntity;

	public ConfirmOrderDisplayRunnable(MallConfirmOrderActivity activity, MallConfirmOrderEntity orderEntity) {
		this.activity = activity;
		this.orderEntity = orderEntity;
	}

	public void run() {

		// A null order changes nothing on screen and leaves the previously stored order in place.
		if (orderEntity != null) {
			MallConfirmOrderActivity.setOrderEntity(activity, orderEntity);

			// With IsExistAddress "Y" the consignee card is always shown, and an address the user
			// picked on the activity takes priority over the order's own name, mobile and address.
			if (orderEntity.getIsExistAddress().equals("Y")) {
				if (MallConfirmOrderActivity.getSelectedAddress(activity) != null) {//当用户有过收货地址的时候
					MallConfirmOrderActivity.getAddressLayout(activity).setVisibility(View.GONE);
					MallConfirmOrderActivity.getSelectedAddressLayout(activity).setVisibility(View.VISIBLE);
					MallConfirmOrderActivity.getConsigneeNameText(activity).setText(MallConfirmOrderActivity.getSelectedAddress(activity).getConsigneeName());
					MallConfirmOrderActivity.getConsigneeMobileText(activity).setText(MallConfirmOrderActivity.getSelectedAddress(activity).getConsigneeMobile());
					// Province, city and street are joined with no separator, so "Zhejiang",
					// "Hangzhou" and "Road 1" show as "ZhejiangHangzhouRoad 1".
					MallConfirmOrderActivity.getConsigneeAddressText(activity).setText(MallConfirmOrderActivity.getSelectedAddress(activity).getProvinceName()
							+ MallConfirmOrderActivity.getSelectedAddress(activity).getCityName() + MallConfirmOrderActivity.getSelectedAddress(activity).getConsigneeAddress());
					MallConfirmOrderActivity.setConsigneeId(activity, MallConfirmOrderActivity.getSelectedAddress(activity).getConsigneeId());
				} else {// 当订单有收货信息时
					MallConfirmOrderActivity.getAddressLayout(activity).setVisibility(View.GONE);
					MallConfirmOrderActivity.getSelectedAddressLayout(activity).setVisibility(View.VISIBLE);
					MallConfirmOrderActivity.getConsigneeNameText(activity).setText(orderEntity.getName());
					MallConfirmOrderActivity.getConsigneeMobileText(activity).setText(orderEntity.getMobile());
					MallConfirmOrderActivity.getConsigneeAddressText(activity).setText(orderEntity.getAddress());
					MallConfirmOrderActivity.setConsigneeId(activity, orderEntity.getConsigneeId());
				}
			} else {
				// Here an empty order name means the order carries no consignee: a picked address
				// is shown if there is one, else the add-address layout; a non-empty name shows
				// the card but sets none of its texts or the consignee ID.
				if ("Y".equals(orderEntity.getIsHavaAddress())) {
					if (TextUtils.isEmpty(orderEntity.getName())) {//名字为空时订单没有填写收货地址
						if (MallConfirmOrderActivity.getSelectedAddress(activity) != null) {//当用户有过收货地址的时候
							MallConfirmOrderActivity.getAddressLayout(activity).setVisibility(View.GONE);
							MallConfirmOrderActivity.getSelectedAddressLayout(activity).setVisibility(View.VISIBLE);
							MallConfirmOrderActivity.getConsigneeNameText(activity).setText(MallConfirmOrderActivity.getSelectedAddress(activity).getConsigneeName());
							MallConfirmOrderActivity.getConsigneeMobileText(activity).setText(MallConfirmOrderActivity.getSelectedAddress(activity).getConsigneeMobile());
							MallConfirmOrderActivity.getConsigneeAddressText(activity).setText(MallConfirmOrderActivity.getSelectedAddress(activity).getProvinceName()
									+ MallConfirmOrderActivity.getSelectedAddress(activity).getCityName() + MallConfirmOrderActivity.getSelectedAddress(activity).getConsigneeAddress());
							MallConfirmOrderActivity.setConsigneeId(activity, MallConfirmOrderActivity.getSelectedAddress(activity).getConsigneeId());
						} else {//没有收货地址显示收货地址编辑按钮
							MallConfirmOrderActivity.getAddressLayout(activity).setVisibility(View.VISIBLE);
							MallConfirmOrderActivity.getSelectedAddressLayout(activity).setVisibility(View.GONE);
						}
					} else {//当此订单有收货信息时显示订单信息
						MallConfirmOrderActivity.getAddressLayout(activity).setVisibility(View.GONE);
						MallConfirmOrderActivity.getSelectedAddressLayout(activity).setVisibility(View.VISIBLE);
					}
				} else {//没有收货地址显示收货地址编辑按钮
					// Without IsHavaAddress "Y" only the add-address layout is visible, and the
					// consignee ID is left as it was.
					MallConfirmOrderActivity.getAddressLayout(activity).setVisibility(View.VISIBLE);
					MallConfirmOrderActivity.getSelectedAddressLayout(activity).setVisibility(View.GONE);
				}
			}

			MallConfirmOrderActivity.getCouponText(activity).setText(orderEntity.getCategoryName());
			MallConfirmOrderActivity.getQuantityText(activity).setText(orderEntity.getBuyQuantity());
			// Price, total and the expect amount go through FormatUtil.getFormateMoney, while
			// category name, quantity and term are set as they come.
			MallConfirmOrderActivity.getPriceText(activity).setText(FormatUtil.getFormateMoney(orderEntity.getGoodsPrice()));
			MallConfirmOrderActivity.getTotalText(activity).setText(FormatUtil.getFormateMoney(orderEntity.getInvestTotal()));
			MallConfirmOrderActivity.getDiscountText(activity).setText(orderEntity.getTerm());
			// An empty rate leaves the pay text showing its earlier content.
			if (!TextUtils.isEmpty(orderEntity.getAnnualRate())) {//预期收益率不为空时才设置
				MallConfirmOrderActivity.getPayText(activity).setText(orderEntity.getAnnualRate());//预期回报率
			}
			MallConfirmOrderActivity.getFreightText(activity).setText(FormatUtil.getFormateMoney(orderEntity.getExpectAmount()));
			// Only the exact value "N" counts as a low balance; any other value hides the balance
			// text and shows the buy label.
			if (orderEntity.getIsEnoughBalance().equals("N")) {//当为N的时候说明账户余额不足，显示充值按钮
				MallConfirmOrderActivity.getBalanceText(activity).setVisibility(View.VISIBLE);
				MallConfirmOrderActivity.getPayButton(activity).setText(activity.getString(R.string.mall_add_money_now));
			} else {//确认购买按钮
				MallConfirmOrderActivity.getBalanceText(activity).setVisibility(View.GONE);
				MallConfirmOrderActivity.getPayButton(activity).setText(activity.getString(R.string.mall_buy_now));
			}
		}
	}
}
