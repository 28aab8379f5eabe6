/*
 * Runs after a page of returning orders arrives. It appends the page to the fragment's list and
 * adapter, advances the page parameter, and stops paging on an empty page or once the total is
 * reached.
 */
package unnamed;

import java.util.List;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.account.order.ReturningFragment;

public class ReturningListUpdater implements Runnable {
	
	final ReturningFragment fragment;
	final QueryResult result;
	
	public ReturningListUpdater(ReturningFragment fragment, QueryResult result) {
		this.fragment = fragment;
		this.result = result;
	}

	public void run() {
		if(result != null){
			// An empty page ends paging: the empty view shows if nothing has loaded yet; otherwise
			// the footer is removed.
			if (result.getListSize() <= 0) {
			    List<?> list = ReturningFragment.getList(fragment);
			    if(list.size() == 0){
					fragment.showNullView();
			    }else{
			    	fragment.removeFootView();
			    }
			    fragment.setRefreshable(false);
				return;
			}
			// The list and the adapter both get the page so that their sizes stay the same.
			ReturningFragment.getList(fragment).addAll(result.getData());
			ReturningFragment.getAdapter13(fragment).addAll(result.getData());
			ReturningFragment.getPurchaseParam(fragment).setCurrentAddSelf();
			// Example: with a total of 12 and pages of 10, the second page brings the size to 12,
			// which is at least 12, so paging stops.
			if(ReturningFragment.getList(fragment).size() >= result.getTotalNum()) {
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
