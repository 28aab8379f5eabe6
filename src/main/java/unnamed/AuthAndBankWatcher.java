/*
 * Watches text in the bank-binding activity but does nothing on any edit, since all three
 * TextWatcher callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.account.AuthAndBankActivity;

public class AuthAndBankWatcher implements TextWatcher {
	/**
	 * Held for the watcher's lifetime, though no callback reads it.
	 */
	final AuthAndBankActivity activity;

	public AuthAndBankWatcher(AuthAndBankActivity authAndBankActivity) {
		activity = authAndBankActivity;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
