/*
 * Handles the CompletePayInfoDialog opened by PreCardIntCallback. It only reports "0" on cancel
 * and "1" on completion through PaySmsDialogPreCard.b(card, String), with no countdown or dialog
 * change.
 */
package unnamed;

import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

class PreCardIntCompleteListener implements CompletePayInfoDialog.CompleteSuccessListener
{
  final PreCardIntCallback owner;

  PreCardIntCompleteListener(PreCardIntCallback paramPreCardIntCallback)
  {
    owner = paramPreCardIntCallback;
  }

  @Override
  public void onCancel()
  {
    PaySmsDialogPreCard.b(owner.card, "0");
  }

  @Override
  public void onComplete()
  {
    PaySmsDialogPreCard.b(owner.card, "1");
  }
}
