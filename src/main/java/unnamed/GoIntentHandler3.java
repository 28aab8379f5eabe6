/*
 * Routes a numeric tag from the generalize fragment to a destination. Tags 1 and 5 first require a
 * validated ID card. Without one, the confirm dialog gets the purchase hint plus cancel and
 * authenticate buttons and is shown. With one, the loading dialog is shown, a bank request is
 * triggered, and a pending intent is stored on the fragment: recharge for tag 1, cash application
 * for tag 5. Tag 22 starts the main activity, and any other tag does nothing.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.account.GeneralizeFragment;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.ui.interfacee.GoIntentInterface;

public class GoIntentHandler3 implements GoIntentInterface
{
    final GeneralizeFragment fragment;

    public GoIntentHandler3(GeneralizeFragment fragment)
    {
        this.fragment = fragment;
    }

    public void goRechargeOrApplyCash(int tag)
    {
        switch (tag)
        {
            case 1:
                // The same confirm dialog object is reused, so its content and button texts are
                // set again before every show.
                if (!GeneralizeFragment.checkIdCardValidated(this.fragment))
                {
                    GeneralizeFragment.getConfirmDialog(this.fragment).setContent(this.fragment.getString(R.string.hints_message_purchase));
                    GeneralizeFragment.getConfirmDialog(this.fragment).setButtonText(this.fragment.getString(R.string.dialog_cancel), this.fragment.getString(R.string.label_to_auth));
                    GeneralizeFragment.getConfirmDialog(this.fragment).show();
                    break;
                }
                // The loading dialog is shown before the bank request.
                GeneralizeFragment.getLoadingDialog(this.fragment).show();
                GeneralizeFragment.triggerBankRequest(this.fragment);
                // The intent is only stored here; this handler never starts it.
                GeneralizeFragment.setPendingIntent(this.fragment, new Intent(this.fragment.getActivity(), HBRechargeActivity.class));
                break;
            case 5:
                if (!GeneralizeFragment.checkIdCardValidated(this.fragment))
                {
                    GeneralizeFragment.getConfirmDialog(this.fragment).setContent(this.fragment.getString(R.string.hints_message_purchase));
                    GeneralizeFragment.getConfirmDialog(this.fragment).setButtonText(this.fragment.getString(R.string.dialog_cancel), this.fragment.getString(R.string.label_to_auth));
                    GeneralizeFragment.getConfirmDialog(this.fragment).show();
                    break;
                }
                // As with code 1, the loading dialog is shown before this bank request.
                GeneralizeFragment.getLoadingDialog(this.fragment).show();
                GeneralizeFragment.triggerBankRequest(this.fragment);
                // Identical to tag 1 except that the stored intent targets ApplyCashActivity.
                GeneralizeFragment.setPendingIntent(this.fragment, new Intent(this.fragment.getActivity(), ApplyCashActivity.class));
                break;
            case 22:
                this.fragment.getActivity().startActivity(new Intent(this.fragment.getActivity(), MainActivity.class));
                // Code 22 opens the main screen, then selects its page 2 through the flag that
                // MainActivity set. initFootView is static, so no fragment is passed.
                GeneralizeFragment.initFootView().tag(2);
                break;
            // Unknown tags produce no dialog and no navigation.
            default:
                break;
        }
    }
}
