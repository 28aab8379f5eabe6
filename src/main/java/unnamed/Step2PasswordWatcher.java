package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.account.ForgetPasswordStep2Activity;

/**
 * Refreshes the step-two submit state after each edit. Only the final text is needed, so the other
 * two hooks do nothing.
 */
public class Step2PasswordWatcher
        implements TextWatcher
{
    final ForgetPasswordStep2Activity activity;

    public Step2PasswordWatcher(ForgetPasswordStep2Activity paramForgetPasswordStep2Activity)
    {
        this.activity = paramForgetPasswordStep2Activity;
    }

    public void afterTextChanged(Editable paramEditable)
    {
        ForgetPasswordStep2Activity.refreshSubmitState(this.activity);
    }

    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
    }

    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
    }
}
