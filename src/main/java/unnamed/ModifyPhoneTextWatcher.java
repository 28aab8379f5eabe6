/*
 * Asks ModifyPhoneActivity to refresh its button state after each text change in a watched field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.account.ModifyPhoneActivity;

public class ModifyPhoneTextWatcher implements TextWatcher {

    final ModifyPhoneActivity activity;

    public ModifyPhoneTextWatcher(ModifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only the after-change callback acts, so the update sees the final text. The other two
     * callbacks are empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ModifyPhoneActivity.updateButtonState(activity);
    }
}
