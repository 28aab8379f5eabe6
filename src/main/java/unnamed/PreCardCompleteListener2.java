/*
 * Handles the CompletePayInfoDialog opened by PreCardCallback.b(JSONObject). Cancel reports "0"
 * through PaySmsDialogPreCard.b(card, String). Completion restarts getTimeCount(3), replaces the
 * card dialog with a new PaySmsDialogPreCard as PreCardCallback.b() does, shows it, and reports
 * "1".
 */
package unnamed;

import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

class PreCardCompleteListener2 implements CompletePayInfoDialog.CompleteSuccessListener
{
  final PreCardCallback owner;

  PreCardCompleteListener2(PreCardCallback paramPreCardCallback)
  {
    owner = paramPreCardCallback;
  }

  @Override
  public void onCancel()
  {
    PaySmsDialogPreCard.b(owner.card, "0");
  }

  @Override
  public void onComplete()
  {
    SendSmsTimeCount.getTimeCount(3).start();
    if ((PaySmsDialogPreCard.f(owner.card) != null) && (PaySmsDialogPreCard.f(owner.card).isShowing()))
      PaySmsDialogPreCard.f(owner.card).dismiss();
    PaySmsDialogPreCard.a(owner.card, new PaySmsDialogPreCard(owner.g, owner.f, PaySmsDialogPreCard.g(owner.card), owner.f.b().t, ""));
    PaySmsDialogPreCard.f(owner.card).show();
    PaySmsDialogPreCard.b(owner.card, "1");
  }
}
