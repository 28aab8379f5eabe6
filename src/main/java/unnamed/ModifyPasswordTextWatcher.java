/*
 * Re-checks whether the password form's submit control should be enabled each time watched text
 * changes. It does this through a static helper on the activity.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.account.ModifyPasswordActivity;

public class ModifyPasswordTextWatcher implements TextWatcher {

    final ModifyPasswordActivity activity;

    public ModifyPasswordTextWatcher(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only the after-change callback acts, so the check sees the field's final text. The other two
     * callbacks are empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ModifyPasswordActivity.updateSubmitEnabledStatic(activity);
    }
}
