/*
 * Drives the view from PaySmsDialog.j during an SMS countdown. The view stays disabled while ticks
 * arrive and is enabled again with the fixed retry text when the count finishes.
 */
package unnamed;

import com.zenbevio.secure.c.ae;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.PaySmsDialog;

import java.util.Locale;

public class PaySmsDialogTimeTick
    implements SendSmsTimeCount.OnTimeTick
{
    final PaySmsDialog dialog;

    public PaySmsDialogTimeTick(PaySmsDialog paramPaySmsDialog)
    {
        this.dialog = paramPaySmsDialog;
    }

    @Override
    public void onFinish()
    {
        PaySmsDialog.j(this.dialog).setEnabled(true);
        PaySmsDialog.j(this.dialog).setText("获取");
    }

    @Override
    public void onTick(long paramLong)
    {
        PaySmsDialog.j(this.dialog).setEnabled(false);
        // Remaining milliseconds are shown as whole seconds through the ae.j.g format; for
        // example, 59500 becomes 59.
        PaySmsDialog.j(this.dialog).setText(String.format(Locale.getDefault(), ae.j.g, new Object[]{Long.valueOf(paramLong / 1000L)}));
    }
}
