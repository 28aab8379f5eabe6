/*
 * Load listener for the fragment's slide list. Each load callback calls fetchData, the same method
 * RefreshClickListener2 triggers.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment.OnLoadListener;
import com.tormenex.licai.ui.account.rollout.RollOutTakeNotesFragment;

public class SlideLoadListener implements OnLoadListener {
	final RollOutTakeNotesFragment fragment;

	public SlideLoadListener(RollOutTakeNotesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
        this.fragment.fetchData();
	}
}
