/*
 * Returns a picked ticket to the screen that started the ticket list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;
import com.tormenex.licai.ui.interestticket.RegularTicketActivity;

/**
 * The chosen ticket goes back to the purchase screen under SELECT_RESULT_CODE.
 */
public class RegularTicketItemClickListener implements AdapterView.OnItemClickListener {
	final RegularTicketActivity activity;

	public RegularTicketItemClickListener(RegularTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reads the item through the parent's adapter. Anything that is not an InterestTicket,
		// including a null item, is ignored and the screen stays open.
		Object item = parent.getAdapter().getItem(position);
		if (item instanceof InterestTicket) {
			activity.setResult(RegularTicketActivity.SELECT_RESULT_CODE,
					new Intent().putExtra(RegularPlanDetail2.EXTRA_TICKET, (InterestTicket) item));
			activity.finish();
		}
	}
}
