/*
 * Callback used by PaySmsDialogPreCard that mirrors PaySmsDialogCallback for the card dialog. It
 * forwards results, opens the failure screen, replaces the dialog with a fresh PaySmsDialogPreCard
 * in b(), and opens a CompletePayInfoDialog in b(JSONObject) whose result PreCardCompleteListener2
 * handles. It also catches one return code in a(JSONObject, String, String) before g handles it.
 * The dialogs it creates get an empty string where PaySmsDialogCallback passes
 * PaySmsDialog.f(dialog).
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
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

import org.json.JSONObject;

public class PreCardCallback extends g
{
    final PaySmsDialogPreCard card;

    public PreCardCallback(PaySmsDialogPreCard paramPaySmsDialogPreCard, Context paramContext, e parame, BankCard paramBankCard, String paramString)
    {
        super(paramContext, parame, paramBankCard, paramString);
        this.card = paramPaySmsDialogPreCard;
    }

    @Override
    public void a()
    {
        PaySmsDialogPreCard.h(this.card).setText("");
    }

    @Override
    public void a(PayResult paramPayResult)
    {
        f.a(paramPayResult);
    }

    @Override
    public void a(PayResult paramPayResult, String paramString1, String paramString2)
    {
        // Same failure Intent as PaySmsDialogCallback: activity_proxy "PayFailure", the code and
        // c() text as extras, and the PayResult parcelled under PAY_RESULT_FAILURE.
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
    public void a(JSONObject paramJSONObject, String paramString1, String paramString2)
    {
        // Return code 700315 sends the third string to PaySmsDialogPreCard.a(card, String) instead
        // of g's default handling. Every other code falls through to super.
        if ("700315".equals(paramString1))
            PaySmsDialogPreCard.a(this.card, paramString2);
        else
            super.a(paramJSONObject, paramString1, paramString2);
    }

    @Override
    public void b()
    {
        SendSmsTimeCount.getTimeCount(3).start();
        // The old dialog must be closed before PaySmsDialogPreCard.a(card, ...) overwrites the
        // slot that f reads, because after that it cannot be reached.
        if ((PaySmsDialogPreCard.f(this.card) != null) && (PaySmsDialogPreCard.f(this.card).isShowing()))
            PaySmsDialogPreCard.f(this.card).dismiss();
        PaySmsDialogPreCard.a(this.card, new PaySmsDialogPreCard(this.g, this.f, PaySmsDialogPreCard.g(this.card), this.f.b().t, ""));
        PaySmsDialogPreCard.f(this.card).show();
    }

    @Override
    public void b(JSONObject paramJSONObject)
    {
        this.card.dismiss();
        // The card dialog is dismissed first. optString gives an empty add_pay_para when the key
        // is absent.
        PaySmsDialogPreCard.a(this.card, new CompletePayInfoDialog(this.g, this.f, PaySmsDialogPreCard.g(this.card), this.f.b().t, "", paramJSONObject.optString("add_pay_para")));
        PaySmsDialogPreCard.i(this.card).show();
        PaySmsDialogPreCard.i(this.card).setCompleteListner(new PreCardCompleteListener2(this));
    }
}
