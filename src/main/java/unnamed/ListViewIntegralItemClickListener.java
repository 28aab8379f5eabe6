/*
 * Handles a tap on an integral row: it records the tapped text as selected and reports the
 * matching value, text and position to the view's select listener.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.adapter.IncomeDetailsTextAdapter;
import com.tormenex.licai.views.ListViewIntegral;

public class ListViewIntegralItemClickListener implements IncomeDetailsTextAdapter.OnItemClickListener {

	final ListViewIntegral listViewIntegral;

	public ListViewIntegralItemClickListener(ListViewIntegral instance) {
		this.listViewIntegral = instance;
	}

	@Override
	public void onItemClick(View view, int position) {
		// With no select listener set, the tap does nothing, and the selected text stays as it
		// was.
		if (ListViewIntegral.getSelectListener(listViewIntegral) != null) {
			// The same position indexes the show-texts and values arrays, so both must have the
			// same order and length.
			ListViewIntegral.setSelectedText(listViewIntegral,
					ListViewIntegral.getShowTexts(listViewIntegral)[position]);
			ListViewIntegral.getSelectListener(listViewIntegral).getValue(
					ListViewIntegral.getValues(listViewIntegral)[position],
					ListViewIntegral.getShowTexts(listViewIntegral)[position], position);
		}
	}
}
