/*
 * Background task that requests Meiqia data for the user whose mobile number is stored in shared
 * preferences and hands the outcome to ExchangeTickeActivity. A successful response goes to
 * handleMeiqiaEntity, while a WalletException passes its Result to handleResult instead, so
 * exactly one of the two handlers runs per execution.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.exchange.ExchangeTickeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ExchangeTicketMeiqiaTask extends BackgroundExecutor.Task {
    final ExchangeTickeActivity activity;

    public ExchangeTicketMeiqiaTask(ExchangeTickeActivity exchangeTickeActivity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = exchangeTickeActivity;
    }

    @Override
    public void execute() {
        try {
            ExchangeTickeActivity.handleMeiqiaEntity(this.activity, Wallet.getInstance(this.activity).getMeiqia(new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(this.activity))));
        } catch (WalletException e) {
            ExchangeTickeActivity.handleResult(this.activity, e.getResult());
        }
    }
}
