/*
 * Adapter that fills each bank list row with the bank name, the single, daily and monthly limits,
 * and a logo image. The logo location is built from a fixed prefix and the entity's picture path.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.BankListEntity;
import com.tormenex.licai.ui.account.AuthAndBankActivity;

public class BankListAdapter extends QuickAdapter<BankListEntity>
{
	final AuthAndBankActivity activity;
	public BankListAdapter(AuthAndBankActivity bankActivity,Context context, int layoutResId)
	{
		super(context, layoutResId);
		this.activity=bankActivity;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, BankListEntity item)
	{
		// convert only forwards to bindItem, so overriding bindItem changes how every row is
		// bound.
		bindItem(helper, (BankListEntity) item);
	}

	protected void bindItem(BaseAdapterHelper helper, BankListEntity item)
	{
		helper.setText(R.id.tv_bank_name, item.getBankName());
		// Limit values are joined into the label text exactly as the entity returns them, without
		// formatting.
		helper.setText(R.id.tv_bank_desc1, "单笔：" + item.getSingleLimit() + "元 单日："
				+ item.getSingleDayLimit() + "元");
		helper.setText(R.id.tv_bank_desc2, "单月：" + item.getSingleMonthLimit() + "元");
		// The picture path is appended right after the prefix with no separator added between
		// them.
		helper.setImageUrl(R.id.iv_bank_logo, "http://www.finance.example"
				+ item.getPicture());
	}
}
