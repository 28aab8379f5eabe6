/*
 * Loads the full province-and-city list from the Wallet API and hands it to
 * dispatchProvinceResult; a WalletException's Result goes to dispatchEmptyResult. The list is the
 * same QueryResultProvinceAndCity type that CityResolverRunnable walks, with provinces that each
 * hold a city list.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.card.QueryResultProvinceAndCity;
import com.tormenex.licai.ui.mall.activity.MallAddReceiptAddressActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

//加载城市列表
public class LoadProvinceCityTask extends BackgroundExecutor.Task {
	final MallAddReceiptAddressActivity activity;
	
	public LoadProvinceCityTask(MallAddReceiptAddressActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		
		this.activity = activity;
	}
	
	public void execute() {
		try {
			QueryResultProvinceAndCity provinceCityResult = Wallet.getInstance(activity).getProvinceAndCity();
			MallAddReceiptAddressActivity.dispatchProvinceResult(activity, provinceCityResult);
		} catch (WalletException e) {
			MallAddReceiptAddressActivity.dispatchEmptyResult(activity, e.getResult());
		}
	}
}
