/*
 * Runs after a page of returned orders arrives. It appends the page to the fragment's list and its
 * adapter, advances the page parameter, and manages the footer and refresh state.
 */
package unnamed;

import java.util.List;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.account.order.ReturnedFragment;

public class ReturnedListUpdater implements Runnable {
	
	final ReturnedFragment fragment;
	final QueryResult result;
	
	public ReturnedListUpdater(ReturnedFragment fragment, QueryResult result) {
		this.fragment = fragment;
		this.result = result;
	}

	public void run() {
		if(result != null){
			// An empty page ends paging: if nothing has loaded yet, the empty view shows;
			// otherwise only the footer is removed.
			if (result.getListSize() <= 0) {
				List<?> list = ReturnedFragment.getList(fragment);
				if(list.size() == 0){
					fragment.showNullView();
				}else{
					fragment.removeFootView();
				}
				fragment.setRefreshable(false);
				return;
			}
			// The page goes into both the backing list and the adapter so that they stay the same
			// length.
			ReturnedFragment.getList(fragment).addAll(result.getData());
			ReturnedFragment.getAdapter12(fragment).addAll(result.getData());
			ReturnedFragment.getPurchaseParam(fragment).setCurrentAddSelf();
			// Example: with a total of 25 and pages of 10, the third page brings the size to 25,
			// so paging stops.
			if(ReturnedFragment.getList(fragment).size() >= result.getTotalNum()) {
				fragment.removeFootView();
				fragment.setRefreshable(false);
				return;
			}
		}else{
			// A null result restores the clickable footer so that tapping it can retry.
			fragment.showClickableFootView();
		}
		
		fragment.setIsRefresh(false);
	}
}
