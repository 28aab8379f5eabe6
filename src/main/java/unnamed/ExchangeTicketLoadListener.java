/*
 * Connects the slide fragment's load callback to the exchange ticket fragment, so each load
 * request from the base class calls the fragment's fetchData.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.exchange.ExchangeTicketFragment;

public class ExchangeTicketLoadListener implements BaseSlideFragment.OnLoadListener {
    final ExchangeTicketFragment fragment;

    public ExchangeTicketLoadListener(ExchangeTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setOnLoadListener() {
        fragment.fetchData();
    }
}
