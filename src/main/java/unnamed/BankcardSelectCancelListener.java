/*
 * Click handler that calls cancel() on the bank card selection dialog it holds, so the dialog's
 * cancel path runs rather than a plain dismiss.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.widget.dialog.BankcardSelectDialog;

public class BankcardSelectCancelListener implements View.OnClickListener
{
  final BankcardSelectDialog dialog;

  public BankcardSelectCancelListener(BankcardSelectDialog paramBankcardSelectDialog)
  {
    this.dialog = paramBankcardSelectDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    this.dialog.cancel();
  }
}
