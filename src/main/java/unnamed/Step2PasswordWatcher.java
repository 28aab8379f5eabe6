/*
 * Text watcher for the second reset step. After each change it calls
 * ForgetPasswordStep2Activity.refreshSubmitState, so the submit state follows the current input.
 * The other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.account.ForgetPasswordStep2Activity;

public class Step2PasswordWatcher
        implements TextWatcher
{
    final ForgetPasswordStep2Activity activity;

    public Step2PasswordWatcher(ForgetPasswordStep2Activity activity)
    {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s)
    {
        ForgetPasswordStep2Activity.refreshSubmitState(this.activity);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
