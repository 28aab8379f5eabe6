/*
 * Subclass of r whose list result, delivered to a(List), goes straight to
 * PaySmsDialogPreCard.a(card, list). The constructor passes its other arguments to r unchanged and
 * keeps the dialog.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.e.r;
import com.zenbevio.secure.model.e;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

import java.util.List;

public class PreCardBankListCallback extends r
{
  final PaySmsDialogPreCard card;

  public PreCardBankListCallback(PaySmsDialogPreCard paramPaySmsDialogPreCard, Context paramContext, String paramString1, e parame, String paramString2, boolean paramBoolean)
  {
    super(paramContext, paramString1, parame, paramString2, paramBoolean);
    this.card = paramPaySmsDialogPreCard;
  }

  @Override
  public void a(List paramList)
  {
    PaySmsDialogPreCard.a(this.card, paramList);
  }
}
