/*
 * TextWatcher for the purchase-password change screen that re-validates the form after each edit
 * by calling ActivityModifyPurchasePassword.checkInput; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.account.ActivityModifyPurchasePassword;

public class ModifyPasswordWatcher implements TextWatcher {
	final ActivityModifyPurchasePassword activity;

	public ModifyPasswordWatcher(ActivityModifyPurchasePassword activityModifyPurchasePassword) {
		activity = activityModifyPurchasePassword;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Called once the edit has landed, so the check reads the updated text.
		ActivityModifyPurchasePassword.checkInput(activity);
	}
}
