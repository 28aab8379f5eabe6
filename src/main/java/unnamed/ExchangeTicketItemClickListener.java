/*
 * When a ticket row is tapped, builds a new voucher dialog for the fragment, fills it with that
 * ticket's voucher type detail and shows it. The fragment itself receives the dialog's clicks.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.R;
import com.tormenex.licai.dialog.VoucherDialog;
import com.tormenex.licai.entity.ExchangeTicket;
import com.tormenex.licai.ui.account.exchange.ExchangeTicketFragment;

public class ExchangeTicketItemClickListener implements AdapterView.OnItemClickListener {
    final ExchangeTicketFragment fragment;

    public ExchangeTicketItemClickListener(ExchangeTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every tap stores a new dialog on the fragment, so later calls to getVoucherDialog see
        // the dialog for the latest tapped ticket.
        ExchangeTicketFragment.setVoucherDialog(fragment, new VoucherDialog(fragment.getActivity(),
                R.layout.hb_view_voucher_dialog));
        ExchangeTicketFragment.getVoucherDialog(fragment).hasLine(false);
        ExchangeTicketFragment.getVoucherDialog(fragment).hasTitle(false);
        String string = fragment.getString(R.string.format_use_exchange_ticket);
        // The ticket is taken from the adapter by position, and its voucher type detail is
        // formatted into the format_use_exchange_ticket string.
        ExchangeTicket ticket = (ExchangeTicket) parent.getAdapter()
                .getItem(position);
        ExchangeTicketFragment.getVoucherDialog(fragment).setContentString(
                String.format(string, ticket.getVoucherTypeDetail()));
        ExchangeTicketFragment.getVoucherDialog(fragment).setCanceledOnTouchOutside(true);
        ExchangeTicketFragment.getVoucherDialog(fragment).setClickListener(fragment);
        ExchangeTicketFragment.getVoucherDialog(fragment).show();
    }
}
