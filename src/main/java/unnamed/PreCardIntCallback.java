/*
 * Int-constructed variant of PreCardCallback. Its result hooks are empty, it handles return code
 * 700315 itself, and b(JSONObject) shows a CompletePayInfoDialog whose result goes to
 * PreCardIntCompleteListener.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.e.g;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.e;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

import org.json.JSONObject;

public class PreCardIntCallback extends g
{
  final PaySmsDialogPreCard card;

  public PreCardIntCallback(PaySmsDialogPreCard paramPaySmsDialogPreCard, Context paramContext, e parame, BankCard paramBankCard, int paramInt)
  {
    super(paramContext, parame, paramBankCard, paramInt);
    this.card = paramPaySmsDialogPreCard;
  }

  @Override
  public void a()
  {
  }

  @Override
  public void a(PayResult paramPayResult)
  {
  }

  @Override
  public void a(PayResult paramPayResult, String paramString1, String paramString2)
  {
  }

  @Override
  public void a(String paramString)
  {
  }

  @Override
  public void a(JSONObject paramJSONObject, String paramString1, String paramString2)
  {
    // For 700315, the object from PaySmsDialogPreCard.j is finished first if isFinish() is false,
    // and then the third string goes to PaySmsDialogPreCard.a(card, String). Other codes go to g's
    // handling.
    if ("700315".equals(paramString1))
    {
      if (!PaySmsDialogPreCard.j(this.card).isFinish())
        PaySmsDialogPreCard.j(this.card).finish();
      PaySmsDialogPreCard.a(this.card, paramString2);
    }
    else
    {
      super.a(paramJSONObject, paramString1, paramString2);
    }
  }

  @Override
  public void b()
  {
  }

  @Override
  public void b(JSONObject paramJSONObject)
  {
    // The card dialog is left open here, unlike PreCardCallback.b(JSONObject), which dismisses it
    // first.
    PaySmsDialogPreCard.a(this.card, new CompletePayInfoDialog(this.g, this.f, PaySmsDialogPreCard.g(this.card), this.f.b().t, "", paramJSONObject.optString("add_pay_para")));
    PaySmsDialogPreCard.i(this.card).show();
    PaySmsDialogPreCard.i(this.card).setCompleteListner(new PreCardIntCompleteListener(this));
  }
}
