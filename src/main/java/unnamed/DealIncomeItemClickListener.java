/*
 * The onItemClick body is empty, so a row tap triggers no action, request or navigation, whatever
 * the position or id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.account.deal.DealIncomeFragment;

/**
 * A record row opens nothing.
 */
public class DealIncomeItemClickListener implements AdapterView.OnItemClickListener {
	final DealIncomeFragment fragment;

	public DealIncomeItemClickListener(DealIncomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
