/*
 * Runnable that reports a failed request by resolving the Result's message with the fragment's
 * mContext and passing it to the parent activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.news.AnnouncementFragment;

public class AnnouncementErrorRunnable implements Runnable {
	final AnnouncementFragment fragment;
	final Result result;

	public AnnouncementErrorRunnable(AnnouncementFragment fragment, Result result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
	}
}
