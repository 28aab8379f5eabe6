package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.account.turnoutcash.CashRecordListFragment;

/**
 * A turn-out record has no detail screen, so a row tap does nothing.
 */
public class CashRecordItemClickListener implements AdapterView.OnItemClickListener {
	final CashRecordListFragment fragment;

	public CashRecordItemClickListener(CashRecordListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
