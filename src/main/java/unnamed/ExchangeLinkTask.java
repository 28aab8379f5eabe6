/*
 * Background task that asks the wallet API for the exchange link of the stored mobile number and
 * hands the outcome back to the fragment. A success goes to showExchangeLink, and a
 * WalletException's result goes to showResultError.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.ExchangeLink;
import com.tormenex.licai.ui.account.exchange.ExchangeTicketFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ExchangeLinkTask extends BackgroundExecutor.Task {

    final ExchangeTicketFragment fragment;

    public ExchangeLinkTask(ExchangeTicketFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            // The mobile number is read from shared preferences, with the fragment's activity as
            // context, each time the task runs.
            UserParamSet.getMeiqiaParam param = new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(fragment.getActivity()));
            ExchangeLink el = Wallet.getInstance(fragment.getActivity()).getExchangeLink(param);
            ExchangeTicketFragment.showExchangeLink(fragment, el);
        } catch (WalletException we) {
            ExchangeTicketFragment.showResultError(fragment, we.getResult());
        }
    }
}
