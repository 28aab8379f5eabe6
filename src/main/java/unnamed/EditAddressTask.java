/*
 * Sends an edited consignee address to the Wallet API and routes the outcome back to the edit
 * screen: the returned value goes to showEditResult, while a WalletException's Result goes to
 * showSaveResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.IAddressParamSet;
import com.tormenex.licai.ui.mall.activity.MallEditReceiptAddressActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class EditAddressTask extends BackgroundExecutor.Task {
	final MallEditReceiptAddressActivity activity;
	
	public EditAddressTask(MallEditReceiptAddressActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		
		this.activity = activity;
	}

	public void execute() {
		try {
			// The request is built from the stored address's user and consignee IDs, the current
			// texts of the name, mobile and address fields, the chosen province and city IDs and
			// the default flag, all read when the task runs.
			MallEditReceiptAddressActivity.showEditResult(activity, Wallet.getInstance(activity.mContext).editAddress(new IAddressParamSet.EditAddressParam(MallEditReceiptAddressActivity.getAddress(activity).getUserId(),
					MallEditReceiptAddressActivity.getAddress(activity).getConsigneeId(), MallEditReceiptAddressActivity.getNameEdit(activity).getText().toString(),
					MallEditReceiptAddressActivity.getMobileEdit(activity).getText().toString(), MallEditReceiptAddressActivity.getProvinceId(activity), MallEditReceiptAddressActivity.getCityId(activity),
					MallEditReceiptAddressActivity.getAddressEdit(activity).getText().toString(), MallEditReceiptAddressActivity.getIsDefault(activity))));//修改收货人地址请求接口
		} catch (WalletException e) {
			MallEditReceiptAddressActivity.showSaveResult(activity, e.getResult());
		}
	}
}
