/*
 * Footer tap that calls fetchData with the page parameters unchanged, since only the success task
 * advances them.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.deal.DealAllFragment;

/**
 * Footer retry: requests the next page again.
 */
public class DealAllClickListener implements View.OnClickListener {
	final DealAllFragment fragment;

	public DealAllClickListener(DealAllFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fetchData();
	}
}
