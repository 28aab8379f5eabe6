package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.interestticket.UsedTicketFragment;

/**
 * Fetches the next page when the list reaches its last item.
 */
public class UsedTicketLoadListener implements BaseSlideFragment.OnLoadListener {
	final UsedTicketFragment fragment;

	public UsedTicketLoadListener(UsedTicketFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
