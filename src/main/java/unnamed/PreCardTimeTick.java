/*
 * Drives the view from PaySmsDialogPreCard.m during an SMS countdown. It keeps the view disabled
 * and shows the remaining seconds on each tick, then enables it again with the ae.j.A text on
 * finish.
 */
package unnamed;

import com.zenbevio.secure.c.ae;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

import java.util.Locale;

public class PreCardTimeTick
    implements SendSmsTimeCount.OnTimeTick
{
    final PaySmsDialogPreCard card;

    public PreCardTimeTick(PaySmsDialogPreCard paramPaySmsDialogPreCard)
    {
        this.card = paramPaySmsDialogPreCard;
    }

    @Override
    public void onFinish()
    {
        PaySmsDialogPreCard.m(this.card).setEnabled(true);
        PaySmsDialogPreCard.m(this.card).setText(ae.j.A);
    }

    @Override
    public void onTick(long paramLong)
    {
        PaySmsDialogPreCard.m(this.card).setEnabled(false);
        // Milliseconds are truncated to whole seconds before formatting, so 1999 shows as 1.
        PaySmsDialogPreCard.m(this.card).setText(String.format(Locale.getDefault(), ae.j.g, new Object[]{Long.valueOf(paramLong / 1000L)}));
    }
}
