/*
 * Merges one loaded page of roll-out notes into the fragment. Rows go to the adapter grouped under
 * headers, raw entities go to the fragment's list, and the page parameter advances. Paging stops
 * when a page is empty or the loaded count reaches the total.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.RollOutTakeEntity;
import com.tormenex.licai.ui.account.rollout.RollOutTakeNotesFragment;

public class RollOutTakeLoadRunnable implements Runnable {
	final RollOutTakeNotesFragment fragment;
	final QueryResult<RollOutTakeEntity> result;

	public RollOutTakeLoadRunnable(RollOutTakeNotesFragment fragment, QueryResult<RollOutTakeEntity> result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		if (this.result != null) 
        {
        	
        	// An empty page shows the empty view only if nothing was loaded before; otherwise it
        	// just removes the footer. Either way paging is switched off and the method returns.
        	if (this.result.getListSize() <= 0) 
        	{
        		if(0 == RollOutTakeNotesFragment.getEntities(this.fragment).size()){
        			this.fragment.showNullView();
        		}else{
        			this.fragment.removeFootView();
        		}
        		this.fragment.setRefreshable(false);
        		return;
        	}
        	// The last header is read from the entities before this page is appended on the next
        	// line, so the page's headers are chosen relative to the items already shown.
        	RollOutTakeNotesFragment.getAdapter15(this.fragment).addAll(RollOutTakeEntity.getListByHead(RollOutTakeEntity.getLastItemHead(RollOutTakeNotesFragment.getEntities(fragment)), result.getData()));
        	RollOutTakeNotesFragment.getEntities(this.fragment).addAll(result.getData());
        	RollOutTakeNotesFragment.getTakeListParam(this.fragment).setCurrentAddSelf();

        	// everything has been loaded
        	if(RollOutTakeNotesFragment.getEntities(this.fragment).size() >= result.getTotalNum() )
        	{
        		// Example: with a total of 25 and pages of 10, the third page brings the count to
        		// 25 and loading ends.
        		this.fragment.removeFootView();
        		this.fragment.setRefreshable(false);
				return;
        	}
        }
        else
        {
        	// A null result leaves a clickable footer.
        	this.fragment.showClickableFootView();
        }
        this.fragment.setIsRefresh(false);
	}
}
