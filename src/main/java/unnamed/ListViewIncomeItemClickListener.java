/*
 * Handles a tap on an income-detail row: it records the tapped text as selected and passes its
 * value, text and position to the select listener.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.adapter.IncomeDetailsTextAdapter;
import com.tormenex.licai.views.ListViewIncome;

public class ListViewIncomeItemClickListener implements IncomeDetailsTextAdapter.OnItemClickListener {

	final ListViewIncome listViewIncome;

	public ListViewIncomeItemClickListener(ListViewIncome instance) {
		this.listViewIncome = instance;
	}

	@Override
	public void onItemClick(View view, int position) {
		// With no select listener set, the tap does nothing, and even the selected text is left
		// unchanged.
		if (ListViewIncome.getSelectListener(this.listViewIncome) != null) {
			// position indexes both the show-texts and values arrays, so it must be in range for
			// each.
			ListViewIncome.setSelectedText(this.listViewIncome, ListViewIncome.getShowTexts(listViewIncome)[position]);
			ListViewIncome.getSelectListener(listViewIncome).getValue(
					ListViewIncome.getValues(listViewIncome)[position],
					ListViewIncome.getShowTexts(listViewIncome)[position], position);
		}
	}
}
