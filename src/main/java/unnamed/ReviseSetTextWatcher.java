/*
 * Watches a password field of PasswordReviseSetActivity and asks the activity to refresh its
 * submit button each time an edit finishes; the two earlier callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.account.PasswordReviseSetActivity;

/**
 * Refreshes the submit button after each edit.
 */
public class ReviseSetTextWatcher implements TextWatcher {
    final PasswordReviseSetActivity activity;

    public ReviseSetTextWatcher(PasswordReviseSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once the Editable already holds the new text, so the refresh sees the field's final
        // content.
        PasswordReviseSetActivity.refreshSubmitButton(activity);
    }
}
