/*
 * Shows roll-out data once it arrives. The progress dialog is closed in every case; a non-null
 * RollResult is stored on the activity, and its three amounts and turn-out message are written to
 * the screen.
 */
package unnamed;

import android.text.Html;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.entity.RollResult;
import com.tormenex.licai.ui.account.rollout.RollOutActivity;
import com.tormenex.licai.utils.FormatUtil;

public class RollDataSuccess implements Runnable {
	final RollOutActivity activity;
	final RollResult result;
	
	public RollDataSuccess(RollOutActivity activity, RollResult result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		RollOutActivity.getProgressDialog(this.activity).dismiss();
		// A null result leaves the stored RollResult and the views unchanged.
		if(this.result != null) {
			RollOutActivity.setRollResult(this.activity, this.result);
			// enableAmount, curBondAmount and matchAmount each go through getFormateMoney. The
			// turn-out message is rendered from HTML so its markup shows as styled text.
			RollOutActivity.getQuery(this.activity).id(R.id.account_cantouzijine_tv).text(FormatUtil.getFormateMoney(this.result.getEnableAmount()));
			RollOutActivity.getQuery(this.activity).id(R.id.account_yilingyong_jine_tv).text(FormatUtil.getFormateMoney(this.result.getCurBondAmount()));
			RollOutActivity.getQuery(this.activity).id(R.id.account_yipipei_jine_tv).text(FormatUtil.getFormateMoney(this.result.getMatchAmount()));
			RollOutActivity.getQuery(this.activity).id(R.id.account_caochushengming_tv).text(Html.fromHtml(this.result.getTurnOutMsg()));
		}
	}
}
