package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.ui.interestticket.UsedTicketFragment;

/**
 * Only unused tickets (status "3") react. A ticket that came with an order is used on that order
 * after the confirm dialog; any other one looks up the plan it can be bought with.
 */
public class UsedTicketItemClickListener implements AdapterView.OnItemClickListener {
	final UsedTicketFragment fragment;

	public UsedTicketItemClickListener(UsedTicketFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getAdapter().getItem(position);
		if (!(item instanceof InterestTicket) || !"3".equals(((InterestTicket) item).getStatus())) {
			return;
		}
		InterestTicket ticket = (InterestTicket) item;
		UsedTicketFragment.setSelectedTicket(fragment, ticket);
		if (TextUtils.isEmpty(ticket.getOrder_id())) {
			UsedTicketFragment.unuseTicket(fragment, ticket);
		} else {
			UsedTicketFragment.getConfirmDialog(fragment).show();
		}
	}
}
