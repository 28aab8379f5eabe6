/*
 * Callback for a request made from a PaySmsDialog. It overrides the hooks of g and responds by
 * forwarding a PayResult, opening a failure screen, or swapping the dialogs held by the owning
 * PaySmsDialog. b() restarts the countdown from SendSmsTimeCount.getTimeCount(3) and shows a new
 * PaySmsDialogPreCard. b(JSONObject) replaces the SMS dialog with a CompletePayInfoDialog whose
 * result PaySmsCompleteListener handles. The inherited fields g and f are passed to both dialogs
 * it builds.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.e.g;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.e;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

import org.json.JSONObject;

public class PaySmsDialogCallback extends g
{
    final PaySmsDialog dialog;

    public PaySmsDialogCallback(PaySmsDialog paramPaySmsDialog, Context paramContext, e parame, BankCard paramBankCard, String paramString)
    {
        super(paramContext, parame, paramBankCard, paramString);
        this.dialog = paramPaySmsDialog;
    }

    @Override
    public void a()
    {
    }

    @Override
    public void a(PayResult paramPayResult)
    {
        f.a(paramPayResult);
    }

    @Override
    public void a(PayResult paramPayResult, String paramString1, String paramString2)
    {
        // Builds an Intent to BaseActivity with activity_proxy "PayFailure". The return code and
        // the PayResult's c() text go in as string extras, and the PayResult itself is parcelled
        // under PAY_RESULT_FAILURE through a Bundle.
        Intent localIntent = new Intent(this.g, BaseActivity.class);
        Bundle localBundle = new Bundle();
        localBundle.putParcelable("PAY_RESULT_FAILURE", paramPayResult);
        localIntent.putExtra("PAY_RESULT_RETCODE", paramString1);
        localIntent.putExtra("PAY_RESULT_RETMSG", paramPayResult.c());
        localIntent.putExtra("activity_proxy", "PayFailure");
        localIntent.putExtras(localBundle);
        this.g.startActivity(localIntent);
    }

    @Override
    public void a(String paramString)
    {
    }

    @Override
    public void b()
    {
        SendSmsTimeCount.getTimeCount(3).start();
        // The old dialog is dismissed before its slot is overwritten by PaySmsDialog.a(dialog,
        // ...), because after that this code can no longer reach it to close it.
        if ((PaySmsDialog.d(this.dialog) != null) && (PaySmsDialog.d(this.dialog).isShowing()))
            PaySmsDialog.d(this.dialog).dismiss();
        PaySmsDialog.a(this.dialog, new PaySmsDialogPreCard(this.g, this.f, PaySmsDialog.e(this.dialog), this.f.b().t, PaySmsDialog.f(this.dialog)));
        PaySmsDialog.d(this.dialog).show();
    }

    @Override
    public void b(JSONObject paramJSONObject)
    {
        // The SMS dialog is closed first so that only the CompletePayInfoDialog is on screen.
        // optString gives an empty add_pay_para when the key is missing.
        this.dialog.dismiss();
        PaySmsDialog.a(this.dialog, new CompletePayInfoDialog(this.g, this.f, PaySmsDialog.e(this.dialog), this.f.b().t, PaySmsDialog.f(this.dialog), paramJSONObject.optString("add_pay_para")));
        PaySmsDialog.g(this.dialog).show();
        // PaySmsCompleteListener keeps this callback so it can reuse g, f and dialog when the user
        // finishes or cancels.
        PaySmsDialog.g(this.dialog).setCompleteListner(new PaySmsCompleteListener(this));
    }
}
