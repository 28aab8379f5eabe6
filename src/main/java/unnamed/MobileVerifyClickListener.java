/*
 * Handles the three buttons of the mobile-and-verify-code dialog. Send code first checks the phone
 * number, cancel dismisses, and commit needs a non-empty code. Bad input shows a short toast and
 * leaves the dialog open.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.tormenex.licai.R;
import com.tormenex.licai.utils.ValidityUtils;
import com.tormenex.licai.views.MobileAndVerifyCodeDialog;

public class MobileVerifyClickListener implements View.OnClickListener {

	final MobileAndVerifyCodeDialog dialog;

	public MobileVerifyClickListener(MobileAndVerifyCodeDialog instance) {
		this.dialog = instance;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// A valid number starts the dialog's own sendCode step before the callback's
			// sendverify, so both always run together.
			case R.id.authcode:
				if (!ValidityUtils.checkPhone(this.dialog.getMobile())) {
					Toast.makeText(
							MobileAndVerifyCodeDialog.getContext(this.dialog),
							MobileAndVerifyCodeDialog.getContext(this.dialog).getString(R.string.wrong_mobile),
							Toast.LENGTH_SHORT).show();
				} else {
					this.dialog.sendCode();
					MobileAndVerifyCodeDialog.getDialogInterface(this.dialog).sendverify();
				}
				break;
			case R.id.wallet_cancel:
				this.dialog.dismiss();
				break;
			case R.id.order_commit:
				// An empty code, null or "", blocks the commit and keeps the dialog open.
				if (TextUtils.isEmpty(this.dialog.getCode())) {
					Toast.makeText(MobileAndVerifyCodeDialog.getContext(this.dialog),
							MobileAndVerifyCodeDialog.getContext(this.dialog).getString(R.string.no_verify_code),
							Toast.LENGTH_SHORT).show();
				} else {
					// The dialog is dismissed before commit is called, so the callback runs with
					// the dialog already closed.
					this.dialog.dismiss();
					MobileAndVerifyCodeDialog.getDialogInterface(this.dialog).commit();
				}
				break;
			default:
				break;
		}
	}
}
