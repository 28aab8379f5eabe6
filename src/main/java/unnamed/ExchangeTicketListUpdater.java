/*
 * Applies one page of exchange tickets on the UI side. It appends the page to both the fragment's
 * ticket list and its adapter, advances the page counter, and decides whether more pages may load.
 * A null result means no page arrived, and only the clickable footer is restored.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.account.exchange.ExchangeTicketFragment;

public class ExchangeTicketListUpdater implements Runnable {
    final ExchangeTicketFragment fragment;

    final QueryResult result;

    public ExchangeTicketListUpdater(ExchangeTicketFragment fragment, QueryResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) {
            // An empty page ends paging. With no tickets held at all, the empty view shows;
            // otherwise the footer is removed.
            if (result.getListSize() <= 0) {
                if (ExchangeTicketFragment.getTickets(fragment).size() == 0) {
                    fragment.showNullView();
                } else {
                    fragment.removeFootView();
                }
                fragment.setRefreshable(false);
                return;
            }
            ExchangeTicketFragment.getTickets(fragment).addAll(result.getData());
            ExchangeTicketFragment.getQuickAdapter(fragment).addAll(result.getData());
            ExchangeTicketFragment.getExchangeListParam(fragment).setCurrentAddSelf();
            // Once the held count reaches getTotalNum (for example 20 of 20), the footer goes and
            // loading is disabled. With 10 of 20 it falls through to clear the refresh flag. Both
            // early returns in this method skip setIsRefresh(false).
            if (ExchangeTicketFragment.getTickets(fragment).size() >= result.getTotalNum()) {
                fragment.removeFootView();
                fragment.setRefreshable(false);
                return;
            }
        } else {
            fragment.showClickableFootView();
        }
        fragment.setIsRefresh(false);
    }
}
