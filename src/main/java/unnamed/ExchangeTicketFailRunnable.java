/*
 * Handles a failed load of the exchange ticket list. It shows the result message through the
 * parent activity, then restores the clickable footer and clears the fragment's refresh flag.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.exchange.ExchangeTicketFragment;

public class ExchangeTicketFailRunnable implements Runnable {
    final ExchangeTicketFragment fragment;

    final Result result;

    public ExchangeTicketFailRunnable(ExchangeTicketFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
        fragment.showClickableFootView();
        fragment.setIsRefresh(false);
    }
}
