/*
 * Opens the link returned for the exchange ticket screen as a web page in the fragment's activity.
 * It does nothing when the link, its URL or its title is missing.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.entity.ExchangeLink;
import com.tormenex.licai.ui.account.exchange.ExchangeTickeActivity;
import com.tormenex.licai.ui.account.exchange.ExchangeTicketFragment;

public class ExchangeLinkOpenRunnable implements Runnable {
    final ExchangeTicketFragment fragment;

    final ExchangeLink link;

    public ExchangeLinkOpenRunnable(ExchangeTicketFragment fragment, ExchangeLink link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public void run() {
        // Both getYygurl and getWebTitle must be non-empty. A null link or an empty string in
        // either one ends the run without opening anything.
        if (link == null || TextUtils.isEmpty(link.getYygurl())
                || TextUtils.isEmpty(link.getWebTitle())) {
            return;
        }
        ((ExchangeTickeActivity) (fragment.getActivity()))
                .showWebPagewithFlag(link.getWebTitle(), link.getYygurl(),
                        true);
    }
}
