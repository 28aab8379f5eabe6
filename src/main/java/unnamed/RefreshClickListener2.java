/*
 * Click listener that re-runs the roll-out notes fragment's fetchData, the same call
 * SlideLoadListener makes.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.rollout.RollOutTakeNotesFragment;

public class RefreshClickListener2 implements View.OnClickListener {
	final RollOutTakeNotesFragment fragment;

	public RefreshClickListener2(RollOutTakeNotesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		this.fragment.fetchData();
	}
}
