/*
 * BackgroundExecutor task for the add-address form. It reads the form's text fields and selected
 * ids from the activity, sends them with the stored user id to Wallet.addNewAddress, and passes
 * what comes back to dispatchSaveResult. When the call throws WalletException, the exception's
 * Result goes to dispatchQueryResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.IAddressParamSet;
import com.tormenex.licai.ui.mall.activity.MallAddReceiptAddressActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Saves the new address from the form; the second field of the form is the consignee's mobile.
 */
public class AddAddressRequest extends BackgroundExecutor.Task {
	final MallAddReceiptAddressActivity activity;

	public AddAddressRequest(MallAddReceiptAddressActivity activity, String id, int delay, String serial) {
		// id, delay and serial go unchanged to BackgroundExecutor.Task.
		super(id, delay, serial);
		this.activity = activity;
	}

	public void execute() {
		try {
			// Arguments follow the order of AddNewAddressParam: user id, name text, postcode field
			// text, province id, city id, address text, address type.
			MallAddReceiptAddressActivity.dispatchSaveResult(activity, Wallet.getInstance(activity.mContext).addNewAddress(
					new IAddressParamSet.AddNewAddressParam(SharedPreferencesUtil.getUserId(activity),
							MallAddReceiptAddressActivity.getNameInput(activity).getText().toString(),
							MallAddReceiptAddressActivity.getPostcodeInput(activity).getText().toString(),
							MallAddReceiptAddressActivity.getProvId(activity), MallAddReceiptAddressActivity.getCityId(activity),
							MallAddReceiptAddressActivity.getAddressInput(activity).getText().toString(),
							MallAddReceiptAddressActivity.getAddressType(activity))));
		} catch (WalletException e) {
			// Failure goes through a different dispatch method from success, carrying the Result
			// taken from the exception.
			MallAddReceiptAddressActivity.dispatchQueryResult(activity, e.getResult());
		}
	}
}
