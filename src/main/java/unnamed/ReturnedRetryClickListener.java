/*
 * Click handler that retries loading the returned orders by calling fetchData again.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.order.ReturnedFragment;

public class ReturnedRetryClickListener implements View.OnClickListener {

	final ReturnedFragment fragment;
	
	public ReturnedRetryClickListener(ReturnedFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.fetchData();
	}
}
