/*
 * Runnable for a failed announcement load that shows the Result's message through the parent
 * activity, then makes the list footer clickable and clears the fragment's refresh flag.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.news.AnnouncementFragment;

public class AnnouncementFailRunnable implements Runnable {
	final AnnouncementFragment fragment;
	final Result result;

	public AnnouncementFailRunnable(AnnouncementFragment fragment, Result result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
		fragment.showClickableFootView();
		fragment.setIsRefresh(false);
	}
}
