package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.interestticket.UsedTicketFragment;

/**
 * Shared by the load-more footer and the confirm dialog: the dialog's right button uses the
 * selected ticket, its left button closes it, and the footer fetches the next page.
 */
public class UsedTicketClickListener implements View.OnClickListener {
	final UsedTicketFragment fragment;

	public UsedTicketClickListener(UsedTicketFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.apply_cash_cancel:
			UsedTicketFragment.getConfirmDialog(fragment).dismiss();
			break;
		case R.id.apply_cash_commit:
			UsedTicketFragment.getConfirmDialog(fragment).dismiss();
			UsedTicketFragment.useTicket(fragment, UsedTicketFragment.getSelectedTicket(fragment));
			break;
		default:
			fragment.fetchData();
			break;
		}
	}
}
