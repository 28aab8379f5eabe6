/*
 * Handles a tap in the bank list: it closes the side panel and writes the chosen bank's name into
 * the bank selection field.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.BankListEntity;
import com.tormenex.licai.ui.account.AuthAndBankActivity;

public class BankItemClickListener2 implements AdapterView.OnItemClickListener
{
	final AuthAndBankActivity activity;
	public BankItemClickListener2(AuthAndBankActivity bankActivity)
	{
		this.activity=bankActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		AuthAndBankActivity.getSideslipView(activity).dismiss();
		BankListEntity item = (BankListEntity) parent.getAdapter().getItem(position);
		// A null item leaves the field unchanged, though the panel has already been closed.
		if (item != null)
		{
			AuthAndBankActivity.getQuery(activity).id(R.id.bind_bank_choose).text(item.getBankName());
		}
	}
}
