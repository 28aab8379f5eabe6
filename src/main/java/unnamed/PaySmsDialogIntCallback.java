/*
 * Variant of PaySmsDialogCallback whose g constructor takes an int instead of a String. Every hook
 * is empty except b(JSONObject), which opens a CompletePayInfoDialog and passes its result to
 * PaySmsIntCompleteListener.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.e.g;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.e;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialog;

import org.json.JSONObject;

public class PaySmsDialogIntCallback extends g
{
  final PaySmsDialog dialog;

  public PaySmsDialogIntCallback(PaySmsDialog paramPaySmsDialog, Context paramContext, e parame, BankCard paramBankCard, int paramInt)
  {
    super(paramContext, parame, paramBankCard, paramInt);
    this.dialog = paramPaySmsDialog;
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
  public void b()
  {
  }

  @Override
  public void b(JSONObject paramJSONObject)
  {
    // Unlike PaySmsDialogCallback, this does not dismiss the SMS dialog first. The fourth argument
    // comes from PaySmsDialog.h(dialog) rather than f.b().t.
    PaySmsDialog.a(this.dialog, new CompletePayInfoDialog(this.g, this.f, PaySmsDialog.e(this.dialog), PaySmsDialog.h(this.dialog), PaySmsDialog.f(this.dialog), paramJSONObject.optString("add_pay_para")));
    PaySmsDialog.g(this.dialog).show();
    PaySmsDialog.g(this.dialog).setCompleteListner(new PaySmsIntCompleteListener(this));
  }
}
