package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.TurnOutEntity;
import com.tormenex.licai.ui.account.turnoutcash.CashRecordListFragment;

/**
 * Applies one page of turn-out records, with a month head where the month changes.
 */
public class CashRecordQueryUiTask implements Runnable {
	final CashRecordListFragment fragment;
	final QueryResult<TurnOutEntity> result;

	public CashRecordQueryUiTask(CashRecordListFragment fragment, QueryResult<TurnOutEntity> result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		if (result != null) {
			// An empty page ends paging: the empty view when nothing was loaded, else no footer.
			if (result.getListSize() <= 0) {
				if (CashRecordListFragment.getEntities(fragment).size() == 0) {
					fragment.showNullView();
				} else {
					fragment.removeFootView();
				}
				fragment.setRefreshable(false);
				return;
			}
			CashRecordListFragment.getQuickAdapter(fragment).addAll(TurnOutEntity.getListByHead(
					TurnOutEntity.getLastItemHead(CashRecordListFragment.getEntities(fragment)), result.getData()));
			CashRecordListFragment.getEntities(fragment).addAll(result.getData());
			CashRecordListFragment.getTurnOutParam(fragment).setCurrentAddSelf();
			if (CashRecordListFragment.getEntities(fragment).size() >= result.getTotalNum()) {
				fragment.removeFootView();
				fragment.setRefreshable(false);
				return;
			}
		} else {
			fragment.showClickableFootView();
		}
		fragment.setIsRefresh(false);
	}
}
