/*
 * Handles the CompletePayInfoDialog opened by PaySmsDialogIntCallback. It reports "0" through
 * PaySmsDialog.a(dialog, String) on cancel and "1" on completion.
 */
package unnamed;

import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialog;

class PaySmsIntCompleteListener implements CompletePayInfoDialog.CompleteSuccessListener
{
  final PaySmsDialogIntCallback owner;

  PaySmsIntCompleteListener(PaySmsDialogIntCallback paramPaySmsDialogIntCallback)
  {
    owner = paramPaySmsDialogIntCallback;
  }

  @Override
  public void onCancel()
  {
    PaySmsDialog.a(owner.dialog, "0");
  }

  @Override
  public void onComplete()
  {
    // If PaySmsDialog.i returns an object, it is finished and then started again before "1" is
    // reported.
    if (PaySmsDialog.i(owner.dialog) != null)
    {
      PaySmsDialog.i(owner.dialog).finish();
      PaySmsDialog.i(owner.dialog).start();
    }
    PaySmsDialog.a(owner.dialog, "1");
  }
}
