/*
 * On a failed load of roll-out notes, shows the result's message through the parent activity's
 * fail method. It then switches the footer to its clickable form and clears the refreshing flag.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.rollout.RollOutTakeNotesFragment;

public class RollOutTakeFailRunnable implements Runnable {
	final RollOutTakeNotesFragment fragment;
	final Result result;
	
	public RollOutTakeFailRunnable(RollOutTakeNotesFragment fragment, Result result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		this.fragment.getParentActivity().fail(result.getMsg(this.fragment.mContext));
    	this.fragment.showClickableFootView();
    	this.fragment.setIsRefresh(false);
	}
}
