/*
 * Runnable bound to an announcement fragment whose run method does nothing, so posting it changes
 * no state.
 */
package unnamed;

import com.tormenex.licai.ui.account.news.AnnouncementFragment;

public class AnnouncementEmptyRunnable implements Runnable {
	final AnnouncementFragment fragment;

	public AnnouncementEmptyRunnable(AnnouncementFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
	}
}
