/*
 * Click handler that retries loading the returning orders by calling fetchData again.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.order.ReturningFragment;

public class ReturningRetryClickListener implements View.OnClickListener {

	final ReturningFragment fragment;
	
	public ReturningRetryClickListener(ReturningFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.fetchData();
	}
}
