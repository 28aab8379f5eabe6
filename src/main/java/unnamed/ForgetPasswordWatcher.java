/*
 * Text watcher for the forgot-password form. After each edit it recomputes the submit state
 * through ForgetPasswordActivity.updateSubmitState. The before-change and on-change callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.account.ForgetPasswordActivity;

public class ForgetPasswordWatcher
        implements TextWatcher
{
    final ForgetPasswordActivity activity;

    public ForgetPasswordWatcher(ForgetPasswordActivity activity)
    {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s)
    {
        ForgetPasswordActivity.updateSubmitState(this.activity);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
