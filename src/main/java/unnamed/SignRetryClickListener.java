/*
 * Click handler that retries loading the signed orders by calling fetchData again.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.order.SignFragment;

public class SignRetryClickListener implements View.OnClickListener{

	final SignFragment fragment;
	
	public SignRetryClickListener(SignFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.fetchData();
		
	}
}
