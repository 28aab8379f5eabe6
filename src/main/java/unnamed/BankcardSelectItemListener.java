/*
 * Handles a tap on a row of the bank card selection dialog. It looks up the BankCard for the
 * tapped position, tells the dialog's listener, and then dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.widget.dialog.BankcardSelectDialog;

public class BankcardSelectItemListener implements AdapterView.OnItemClickListener
{
  final BankcardSelectDialog dialog;

  public BankcardSelectItemListener(BankcardSelectDialog paramBankcardSelectDialog)
  {
    this.dialog = paramBankcardSelectDialog;
  }

  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    BankCard localBankCard = BankcardSelectDialog.a(dialog).a(paramInt);
    // A null card at that position is reported through onSelectOther instead of onSelect. When
    // there is no listener, the tap only dismisses the dialog.
    if (BankcardSelectDialog.b(dialog) != null)
    {
      if (localBankCard != null)
        BankcardSelectDialog.b(dialog).onSelect(localBankCard);
      else
        BankcardSelectDialog.b(dialog).onSelectOther();
    }
    try
    {
      this.dialog.dismiss();
    }
    catch (Exception localException)
    {
      // failures while dismissing are ignored
    }
  }
}
