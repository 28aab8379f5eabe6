/*
 * Background task on the edit-address screen that deletes the address being edited through the
 * wallet API, using that address's user id and consignee id.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.IAddressParamSet;
import com.tormenex.licai.ui.mall.activity.MallEditReceiptAddressActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class DeleteReceiptAddressTask extends BackgroundExecutor.Task {
	final MallEditReceiptAddressActivity activity;

	/**
	 * id, delay and serial go straight to BackgroundExecutor.Task. The address is not captured
	 * here; execute reads it from the activity when the task runs.
	 */
	public DeleteReceiptAddressTask(MallEditReceiptAddressActivity activity,
			String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// A WalletException sends its result to showDeleteResult, and showAddressResult
			// then never runs.
			MallEditReceiptAddressActivity.showAddressResult(activity,
					Wallet.getInstance(activity.mContext).deleteAddress(
							new IAddressParamSet.DeleteAddressParam(
									MallEditReceiptAddressActivity.getAddress(activity).getUserId(),
									MallEditReceiptAddressActivity.getAddress(activity).getConsigneeId())));
		} catch (WalletException we) {
			MallEditReceiptAddressActivity.showDeleteResult(activity, we.getResult());
		}
	}

}
