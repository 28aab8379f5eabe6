/*
 * Background task that makes the address at one list position the default through the wallet API,
 * using that entry's user id and consignee id. It passes the response to setDefaultAddressSuccess,
 * or passes the exception's result to setDefaultAddressFail.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.IAddressParamSet;
import com.tormenex.licai.entity.MallReceiptAddressEntity;
import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class SetDefaultAddressTask extends BackgroundExecutor.Task {
	final MallManageReceiptAddressActivity activity;
	final int position;

	public SetDefaultAddressTask(MallManageReceiptAddressActivity activity,
			String id, int delay, String serial, int position) {
		super(id, delay, serial);
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void execute() {
		try {
			// Unlike the delete task, position is not passed on to the success handler. It must
			// still point at the intended entry when execute runs.
			MallManageReceiptAddressActivity.setDefaultAddressSuccess(activity,
					Wallet.getInstance(activity.mContext).setDefaultAddress(
							new IAddressParamSet.SetDefaultAddressParam(
									((MallReceiptAddressEntity.ListBean) MallManageReceiptAddressActivity
											.getAddressList(activity).get(position)).getUserId(),
									((MallReceiptAddressEntity.ListBean) MallManageReceiptAddressActivity
											.getAddressList(activity).get(position)).getConsigneeId())));
		} catch (WalletException we) {
			MallManageReceiptAddressActivity.setDefaultAddressFail(activity, we.getResult());
		}
	}

}
