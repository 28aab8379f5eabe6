package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.ui.interestticket.UsedTicketFragment;

/**
 * One row per interest ticket: rate, days, product, validity and its state.
 */
public class UsedTicketAdapter extends QuickAdapter {
	final UsedTicketFragment fragment;

	public UsedTicketAdapter(UsedTicketFragment fragment, Context context, int layoutResId) {
		super(context, layoutResId);
		this.fragment = fragment;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object item) {
		((TextView) helper.getView(R.id.tv_rate)).setTypeface(UsedTicketFragment.getTypeface(fragment));
		bindTicket(fragment.getActivity(), helper, (InterestTicket) item);
	}

	/**
	 * Also binds the rows of RegularTicketActivity, which use the same layout. Status "3" is
	 * unused; any other status shows as used.
	 */
	public static void bindTicket(Context context, BaseAdapterHelper helper, InterestTicket ticket) {
		helper.setText(R.id.tv_rate, "+" + ticket.getRate_rises() + "%");
		helper.setText(R.id.term_day, ticket.getRate_rises_days());
		helper.setText(R.id.tv_coupon_desc, ticket.getProduct_id_str());
		helper.setText(R.id.tv_coupon_validity_date, ticket.getValidity_period_str());
		helper.setText(R.id.btn_detail_use, context.getString("3".equals(ticket.getStatus()) ? R.string.use_ticket_tip : R.string.used_tickets));
	}
}
