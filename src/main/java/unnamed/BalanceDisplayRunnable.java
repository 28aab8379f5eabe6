/*
 * Applies a fetched balance to the recharge screen. It hides the dialog through showDialog(false),
 * stores the balance as the activity's amount and shows the balance row. When an amount was
 * already typed, it shows that amount added to the balance.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.utils.FormatUtil;

public class BalanceDisplayRunnable implements Runnable {

		@Override
		public void run() {
			activity.showDialog(false);
			// The balance arrives as a string and is parsed to a double before being stored.
			HBRechargeActivity.setAmount(activity, Double.valueOf(money.getBalanceMoney()));
			HBRechargeActivity.getQuery(activity).id(R.id.balance_lay).visibility(View.VISIBLE)
					.id(R.id.balance_tips)
					.text(FormatUtil.getFormateMoney(money.getBalanceMoney()));

			if (!TextUtils.isEmpty(HBRechargeActivity.getAmountText(activity))) {
				// A trailing dot such as "12." is stripped to "12" before parsing, and the stored
				// text is updated to match.
				if (HBRechargeActivity.getAmountText(activity).contains( ".")
						&& HBRechargeActivity.getAmountText(activity).indexOf(".") == HBRechargeActivity.getAmountText(activity).length() - 1) {
					HBRechargeActivity.setAmountText(activity, HBRechargeActivity.getAmountText(activity).replace(".", ""));
				}
				Double temp = Double.valueOf(HBRechargeActivity.getAmountText(activity));
				HBRechargeActivity.getQuery(activity).id(R.id.balance_tips).text(FormatUtil.getFormateMoney(String.valueOf(temp
						+ HBRechargeActivity.getAmount(activity))));
			}
		}

		final HBRechargeActivity activity;
		final BalanceMoney money;

		public BalanceDisplayRunnable(HBRechargeActivity activity, BalanceMoney money) {
			super();
			this.activity = activity;
			this.money = money;
		}

	}
