/*
 * Item click listener for the roll-out notes list. Its onItemClick does nothing, so taps on rows
 * have no effect.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.account.rollout.RollOutTakeNotesFragment;

public class EmptyItemClickListener2 implements AdapterView.OnItemClickListener {
	final RollOutTakeNotesFragment fragment;

	public EmptyItemClickListener2(RollOutTakeNotesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
