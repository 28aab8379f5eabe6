/*
 * Re-checks the auth form on each edit by forwarding afterTextChanged to AuthActivity.checkInput;
 * the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.account.AuthActivity;

public class AuthFieldWatcher implements TextWatcher {
	final AuthActivity activity;

	public AuthFieldWatcher(AuthActivity authActivity) {
		activity = authActivity;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs after the edit is applied, so checkInput sees the field's new contents.
		AuthActivity.checkInput(activity);
	}
}
