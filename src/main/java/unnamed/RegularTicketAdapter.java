/*
 * Lists interest tickets on the choose-a-ticket screen, handing each row to
 * UsedTicketAdapter.bindTicket.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.ui.interestticket.RegularTicketActivity;

/**
 * The ticket rows to choose from, bound as on the ticket list.
 */
public class RegularTicketAdapter extends QuickAdapter {
	final RegularTicketActivity activity;

	public RegularTicketAdapter(RegularTicketActivity activity, Context context, int layoutResId) {
		super(context, layoutResId);
		this.activity = activity;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object item) {
		// The raw QuickAdapter passes Object items, so the cast requires every item added to be an
		// InterestTicket; RegularTicketSuccessRunnable adds only InterestTicket pages.
		UsedTicketAdapter.bindTicket(activity, helper, (InterestTicket) item);
	}
}
