/*
 * Background task that calls the wallet API for the full province-and-city data. It posts the data
 * back with postProvinceAndCity, or a WalletException's result with postResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.mall.fragment.MallCityAreaFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

/**
 * Loads the provinces and their cities for the city list.
 */
public class CityListRequest extends BackgroundExecutor.Task {
    final MallCityAreaFragment fragment;

    /**
     * id, delay and serial pass unchanged to the task base.
     */
    public CityListRequest(MallCityAreaFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    public void execute() {
        try {
            MallCityAreaFragment.postProvinceAndCity(fragment, Wallet.getInstance(fragment.getActivity()).getProvinceAndCity());
        } catch (WalletException e) {
            MallCityAreaFragment.postResult(fragment, e.getResult());
        }
    }
}
