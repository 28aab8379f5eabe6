/*
 * Click handler for the welcome page. When the host activity's intent carries the guide-from-more
 * extra, it finishes the activity; otherwise it asks FirstWelcomeActivity to show its launch step.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.FirstWelcomeActivity;
import com.tormenex.licai.ui.firswecome.FirstWelcomeFour;

public class FirstWelcomeClickListener implements View.OnClickListener {
		final FirstWelcomeFour welcomeFragment ;

		public FirstWelcomeClickListener(FirstWelcomeFour welcomeFragment) {
				this.welcomeFragment = welcomeFragment;
		}

		@Override
		public void onClick(View v) {
				// hasExtra checks only presence, so any value under that key counts.
				if (welcomeFragment.getActivity().getIntent().hasExtra("com.tormenex.licai.ui.FirstWelcomeActivity.EXTRA_GUIDE_FROM_MORE")) {
						welcomeFragment.getActivity().finish();
				} else {
						((FirstWelcomeActivity)welcomeFragment.getActivity()).showLauching();
				}
		}
}
