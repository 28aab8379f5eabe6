/*
 * Reports a failed exchange ticket request by resolving the result's message against the
 * fragment's activity and passing it to the fragment's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.exchange.ExchangeTicketFragment;

public class ExchangeTicketErrorRunnable implements Runnable {
    final ExchangeTicketFragment fragment;

    final Result result;

    public ExchangeTicketErrorRunnable(ExchangeTicketFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        fragment.fail(result.getMsg(fragment.getActivity()));
    }
}
