package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.account.ForgetPasswordActivity;

/**
 * Re-evaluates the submit state after every edit. Only the final text matters, so the before and
 * on-change hooks stay empty.
 */
public class ForgetPasswordWatcher
        implements TextWatcher
{
    final ForgetPasswordActivity activity;

    public ForgetPasswordWatcher(ForgetPasswordActivity paramForgetPasswordActivity)
    {
        this.activity = paramForgetPasswordActivity;
    }

    public void afterTextChanged(Editable paramEditable)
    {
        ForgetPasswordActivity.updateSubmitState(this.activity);
    }

    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
    }

    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
    }
}
