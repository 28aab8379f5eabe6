/*
 * TextWatcher for the withdraw amount field. After each edit, the whole current text goes to
 * ApplyCashActivity.setCashAmount; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.applycash.ApplyCashActivity;

/**
 * Keeps the typed withdraw amount on the activity, where the apply button reads it.
 */
public class AmountTextWatcher2 implements TextWatcher {
    final ApplyCashActivity activity;

    public AmountTextWatcher2(ApplyCashActivity applyCashActivity) {
        activity = applyCashActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is passed unparsed, including an empty string once the field is cleared.
        ApplyCashActivity.setCashAmount(activity, s.toString());
    }
}
