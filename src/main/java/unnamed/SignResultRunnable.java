/*
 * Applies a loaded sign status to SignActivity. The progress dialog is dismissed in every case,
 * but views change only when the response message equals "success". In that case the sign layout
 * is shown, the activity text is rendered as HTML, and the current-sign flag styles view
 * 2131362783.
 */
package unnamed;

import android.text.Html;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.Sign;
import com.tormenex.licai.ui.account.SignActivity;

public class SignResultRunnable implements Runnable {
	final SignActivity activity;
	final Sign sign;
	public SignResultRunnable(SignActivity activity, Sign sign) {
		this.activity = activity;
		this.sign = sign;
	}
	@Override
	public void run() {
		SignActivity.getProgressDialog(activity).dismiss();
		if ("success".equals(sign.getResmsg())) {
			SignActivity.getQuery(activity).id(R.id.layout_sign).visibility(View.VISIBLE);
			SignActivity.getQuery(activity).id(R.id.tv_activity_tips).text(Html.fromHtml(sign.getActivtyText()));
			// Only "N" and "Y" change the view, and any other value, including null, leaves the
			// background as it was. "N" sets the red selector background but does not touch
			// clickable or enabled.
			if ("N".equals(sign.getCurrentSign())) {
				SignActivity.getQuery(activity).id(2131362783).background(R.drawable.btn_red_selector);
			}
			if ("Y".equals(sign.getCurrentSign())) {
				SignActivity.getQuery(activity).id(2131362783).background(R.drawable.flow_btn_disabled).clickable(false).enabled(false);
			}
		}
	}
}
