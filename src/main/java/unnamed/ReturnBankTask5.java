/*
 * Background task that fetches the user's return bank from the wallet API and delivers either the
 * bank or the error result to the fragment.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.account.GeneralizeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ReturnBankTask5 extends BackgroundExecutor.Task {
    final GeneralizeFragment fragment;
    
    public ReturnBankTask5(GeneralizeFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }
    
    @Override
    public void execute() {
        try {
            // The user id comes from shared preferences through the fragment's mContext, and the
            // request reuses ApplyCashParam with only that id.
            ReturnBank bank = Wallet.getInstance(fragment.mContext).getReturnBank(
                    new ApplyCashParam(SharedPreferencesUtil.getUserId(fragment.mContext)));
            GeneralizeFragment.deliverBank(fragment, bank);
        } catch (WalletException e) {
            // On failure, the exception's Result goes through deliverResult, and no bank is
            // delivered.
            GeneralizeFragment.deliverResult(fragment, e.getResult());
        }
    }
}
