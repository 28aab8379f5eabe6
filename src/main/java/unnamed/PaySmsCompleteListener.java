/*
 * Reacts to the result of the CompletePayInfoDialog opened by PaySmsDialogCallback.b(JSONObject).
 * It reports "0" through PaySmsDialog.a(dialog, String) on cancel and "1" on completion.
 */
package unnamed;

import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

class PaySmsCompleteListener implements CompletePayInfoDialog.CompleteSuccessListener
{
  final PaySmsDialogCallback owner;

  PaySmsCompleteListener(PaySmsDialogCallback paramPaySmsDialogCallback)
  {
    owner = paramPaySmsDialogCallback;
  }

  @Override
  public void onCancel()
  {
    PaySmsDialog.a(owner.dialog, "0");
  }

  @Override
  public void onComplete()
  {
    // Completion repeats PaySmsDialogCallback.b(): it restarts getTimeCount(3), closes the dialog
    // from PaySmsDialog.d if it is showing, and builds and shows a fresh PaySmsDialogPreCard
    // before reporting "1".
    SendSmsTimeCount.getTimeCount(3).start();
    if ((PaySmsDialog.d(owner.dialog) != null) && (PaySmsDialog.d(owner.dialog).isShowing()))
      PaySmsDialog.d(owner.dialog).dismiss();
    PaySmsDialog.a(owner.dialog, new PaySmsDialogPreCard(owner.g, owner.f, PaySmsDialog.e(owner.dialog), owner.f.b().t, PaySmsDialog.f(owner.dialog)));
    PaySmsDialog.d(owner.dialog).show();
    PaySmsDialog.a(owner.dialog, "1");
  }
}
