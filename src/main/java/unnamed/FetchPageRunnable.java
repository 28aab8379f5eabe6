/*
 * Applies one fetched page of Integral records to IntegralDetailLimitFragment. An empty page ends
 * paging, a non-empty page is added with header grouping, and a null result makes the footer
 * clickable so the user can retry.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.Integral;
import com.tormenex.licai.ui.account.integral.IntegralDetailLimitFragment;

public class FetchPageRunnable implements Runnable {
    final QueryResult result;
	final IntegralDetailLimitFragment fragment;

    public FetchPageRunnable(IntegralDetailLimitFragment integralDetailFragment, QueryResult result) {
        fragment = integralDetailFragment;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) {
	        // An empty page shows the empty view if nothing has been cached yet, otherwise it only
	        // removes the footer; either way no more pages are requested.
	        if (result.getListSize() <= 0) {
	        	if ( IntegralDetailLimitFragment.getIntegrals(fragment).size() == 0 )
	        		fragment.showNullView();
	        	else
	        		fragment.removeFootView();

	        	fragment.setRefreshable(false);
				return;
	        }
	        
            // Headers for the new page are worked out from the last cached item, so this line must
            // run before the cached list grows.
            IntegralDetailLimitFragment.getQuickAdapter(fragment).addAll(Integral.getListByHead(Integral.getLastItemHead(IntegralDetailLimitFragment.getIntegrals(fragment)), result.getData()));
            IntegralDetailLimitFragment.getIntegrals(fragment).addAll(result.getData());
            IntegralDetailLimitFragment.getExpensesParam(fragment).setCurrentAddSelf();

	        // For example, with totalNum 25 and 20 cached items, paging goes on; once the next
	        // page makes it 30, the footer goes and paging stops.
	        if (IntegralDetailLimitFragment.getIntegrals(fragment).size() >= result.getTotalNum()) {
	        	//不需要加载更多了，移除加载更多
        		fragment.removeFootView();
        		fragment.setRefreshable(false);
        		return;
        	}
        } else {
        	//失败，让用户重新发起请求
        	fragment.showClickableFootView();
		}
        
        fragment.setIsRefresh(false);
    }
}
