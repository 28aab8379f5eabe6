/*
 * Runs after a page of signed orders arrives. It appends the page to the fragment's list and
 * adapter, advances the page parameter, and stops paging on an empty page or once the total is
 * reached.
 */
package unnamed;

import java.util.List;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.account.order.SignFragment;

public class SignListUpdater implements Runnable {
	final SignFragment fragment;
	final QueryResult result;
	
	public SignListUpdater(SignFragment fragment, QueryResult result) {
		this.fragment = fragment;
		this.result = result;
	}

	public void run() {
		if(result != null){
			// An empty page shows the empty view only if nothing has loaded yet; otherwise it
			// removes the footer, and in both cases paging ends.
			if (result.getListSize() <= 0) {
				List<?> list = SignFragment.getList(fragment);
				if(list.size() == 0){
					fragment.showNullView();
				}else{
					fragment.removeFootView();
				}
				fragment.setRefreshable(false);
				return;
			}
			// The list and the adapter both get the page so that they stay the same size.
			SignFragment.getList(fragment).addAll(result.getData());
			SignFragment.getAdapter14(fragment).addAll(result.getData());
			SignFragment.getPurchaseParam(fragment).setCurrentAddSelf();
			// Example: with a total of 20 and pages of 10, the second page brings the size to 20,
			// so paging stops.
			if(SignFragment.getList(fragment).size() >= result.getTotalNum()) {
				fragment.removeFootView();
				fragment.setRefreshable(false);
				return;
			}
		}else{
			// A null result brings back the clickable footer for a retry.
			fragment.showClickableFootView();
		}
		
		fragment.setIsRefresh(false);
	}
}
