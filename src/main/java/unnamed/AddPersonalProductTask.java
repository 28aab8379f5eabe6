/*
 * Background task that records a personal product for the signed-in user and reports the outcome
 * to the mall home fragment. The request combines the user id stored in shared preferences with
 * the product key and value passed to the constructor.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class AddPersonalProductTask extends BackgroundExecutor.Task {
    private final MallHomeFragment fragment;
    private final String productKey;
    private final String productValue;

    public AddPersonalProductTask(MallHomeFragment fragment, String id, int delay, String serial,String productKey, String productValue) {
        super(id, delay, serial);
        this.fragment = fragment;
        this.productKey = productKey;
        this.productValue = productValue;
    }

    /**
     * On a normal return, the Result goes to onAddPersonalProductResult. If a WalletException is
     * thrown, its attached Result goes to onAddPersonalProductError instead. Each such run
     * therefore reaches one of the two fragment callbacks.
     */
    public void execute() {
        try {
            Wallet wallet = Wallet.getInstance(fragment.getActivity());
            UserParamSet.AddPersonalProductParam param = new UserParamSet.AddPersonalProductParam(SharedPreferencesUtil.getUserId(fragment.getActivity()), this.productKey, this.productValue);
            Result result = wallet.AddPersonalProduct(param);
            MallHomeFragment.onAddPersonalProductResult(fragment, result);
            return;
        } catch (WalletException e) {
            MallHomeFragment.onAddPersonalProductError(fragment, e.getResult());
        }
    }
}
