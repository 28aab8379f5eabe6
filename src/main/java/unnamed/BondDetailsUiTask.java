/*
 * Runnable that dismisses the progress dialog and fills the transfer screen from the first entry
 * of the fetched details: the annual rate with a percent sign, the fee with a yuan suffix, and the
 * rate, fee and rule descriptions rendered from HTML.
 */
package unnamed;

import android.text.Html;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.BondAttornDetails;
import com.tormenex.licai.ui.account.BondAttornApplyActivity;

public class BondDetailsUiTask implements Runnable {
	final BondAttornApplyActivity activity;
	final BondAttornDetails details;

	public BondDetailsUiTask(BondAttornApplyActivity activity, BondAttornDetails details) {
		this.activity = activity;
		this.details = details;
	}

	@Override
	public void run() {
		BondAttornApplyActivity.getProgressDialog(activity).dismiss();
		// The dialog closes even when details are null or the list is empty; in that case the
		// views keep whatever text they had.
		if (details != null && details.getList().size() > 0) {
			BondAttornApplyActivity.getQuery(activity)
					.id(R.id.tv_rate)
					.text(details.getList().get(0).getAnnualRate() + "%")
					.id(R.id.tv_annual)
					.text(Html.fromHtml(details.getList().get(0).getRateDesc()))
					.id(R.id.tv_deal_fee)
					.text(details.getList().get(0).getAssignFee() + "元")
					.id(R.id.tv_pay_stramp_duty)
					.text(Html
							.fromHtml(details.getList().get(0).getAssignFeeDesc()))
					.id(R.id.tv_note_detail)
					.text(Html.fromHtml(details.getList().get(0)
							.getAssignRuleDesc()));
		}
	}
}
