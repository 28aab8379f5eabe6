/*
 * Posted after a failed page load of signed orders: it shows the result's message through the
 * parent activity, restores the clickable footer for a retry, and clears the refreshing flag.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.order.SignFragment;

public class SignFailureHandler implements Runnable {
	
	final SignFragment fragment;
	final Result result;
	
	public SignFailureHandler(SignFragment fragment, Result result) {
		this.fragment = fragment;
		this.result = result;
	}

	public void run() {
		fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
		fragment.showClickableFootView();
		fragment.setIsRefresh(false);
	}
}
