/*
 * Binds each bank entry in the recharge bank picker list to its row view. The row shows the bank
 * name, the per-transaction, daily and monthly limits, and the bank's image.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.BankListEntity;
import com.tormenex.licai.ui.account.HBRechargeActivity;

/**
 * 选择银行卡适配方法
 */
public class BankCardAdapter extends QuickAdapter<BankListEntity> {

	final HBRechargeActivity activity;

	public BankCardAdapter(HBRechargeActivity activity, Context context, int layoutResId) {
		super(context, layoutResId);
		this.activity = activity;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, BankListEntity item) {
		fillItem(helper, item);
	}

	protected void fillItem(BaseAdapterHelper helper, BankListEntity item) {
		helper.setText(R.id.bankcard_title, item.getBankName());
		// Limits are printed as raw values followed by 元; for example, 5000 and 20000 give
		// "单笔：5000元 单日：20000元".
		helper.setText(R.id.time_limit, "单笔："+item.getSingleLimit()+"元 单日："+ item.getSingleDayLimit()+"元");
		helper.setText(R.id.month_limit, "单月："+item.getSingleMonthLimit()+"元");

		// The picture value is appended directly to a fixed host prefix, with no separator added
		// between them.
		helper.setImageUrl(R.id.bankcard_image,"http://www.wallet.example"+item.getPicture());
	}

}
