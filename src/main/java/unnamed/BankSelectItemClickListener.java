/*
 * Handles a click on a row of the bank list. It takes the BankItem at the clicked position from
 * the object returned by BankSelectDialog.a(), passes it to the caller's SelectListener, and then
 * closes the dialog it was given.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.widget.dialog.BankSelectDialog;
import com.zenbevio.secure.widget.dialog.BaseDialog;

public final class BankSelectItemClickListener
    implements AdapterView.OnItemClickListener
{
    final BaseDialog dialog;
    final BankSelectDialog.SelectListener listener;

    public BankSelectItemClickListener(BankSelectDialog.SelectListener paramSelectListener, BaseDialog paramBaseDialog)
    {
        this.listener = paramSelectListener;
        this.dialog = paramBaseDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        BankItem localBankItem = BankSelectDialog.a().a(paramInt);
        // The listener hears of the choice before the dialog is dismissed.
        this.listener.onSelect(localBankItem);
        this.dialog.dismiss();
    }
}
