/*
 * Background task that deletes the receipt address at one list position through the wallet API. It
 * passes the response and that position to deleteAddressSuccess, or passes the exception's result
 * to deleteAddressFail.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.IAddressParamSet;
import com.tormenex.licai.entity.MallReceiptAddressEntity;
import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class DeleteReceiptAddressAtTask extends BackgroundExecutor.Task {
	final MallManageReceiptAddressActivity activity;

	final int position;

	public DeleteReceiptAddressAtTask(MallManageReceiptAddressActivity activity,
			String id, int delay, String serial, int position) {
		super(id, delay, serial);
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void execute() {
		try {
			// The entry is looked up twice in the activity's shared address list, once for the
			// user id and once for the consignee id. position must still point at the same entry
			// when execute runs, or the wrong address is sent or get throws.
			MallManageReceiptAddressActivity.deleteAddressSuccess(activity,
					Wallet.getInstance(activity.mContext).deleteAddress(
							new IAddressParamSet.DeleteAddressParam(
									((MallReceiptAddressEntity.ListBean) MallManageReceiptAddressActivity
											.getAddressList(activity).get(position)).getUserId(),
									((MallReceiptAddressEntity.ListBean) MallManageReceiptAddressActivity
											.getAddressList(activity).get(position)).getConsigneeId())),
					position);
		} catch (WalletException we) {
			MallManageReceiptAddressActivity.deleteAddressFail(activity, we.getResult());
		}
	}

}
