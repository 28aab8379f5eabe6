/*
 * Click handler that runs the exchange ticket fragment's fetchData again on each tap of the view
 * it is attached to.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.exchange.ExchangeTicketFragment;

public class ExchangeTicketRetryClickListener implements View.OnClickListener {
    final ExchangeTicketFragment fragment;

    public ExchangeTicketRetryClickListener(ExchangeTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.fetchData();
    }
}
