/*
 * When an AuthCodeEditView reports that its code is complete through OnAction, this calls the
 * static PaySmsDialogPreCard.e on the held dialog.
 */
package unnamed;

import com.zenbevio.secure.widget.AuthCodeEditView;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

public class PreCardAuthCodeListener
    implements AuthCodeEditView.AuthCodeCompleteListener
{
    final PaySmsDialogPreCard card;

    public PreCardAuthCodeListener(PaySmsDialogPreCard paramPaySmsDialogPreCard)
    {
        this.card = paramPaySmsDialogPreCard;
    }

    @Override
    public void OnAction()
    {
        PaySmsDialogPreCard.e(this.card);
    }
}
