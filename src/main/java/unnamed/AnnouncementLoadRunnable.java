/*
 * Applies one fetched page of announcements to the fragment: it appends the items to both the
 * fragment's list and its adapter, advances the page counter in the notice parameters, and decides
 * whether paging continues.
 */
package unnamed;

import com.tormenex.licai.entity.NewsResult;
import com.tormenex.licai.ui.account.news.AnnouncementFragment;

public class AnnouncementLoadRunnable implements Runnable {
	final AnnouncementFragment fragment;
	final NewsResult result;

	public AnnouncementLoadRunnable(AnnouncementFragment fragment, NewsResult result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		if (result != null) {
			// Empty page: with nothing loaded yet the empty view is shown, otherwise only the
			// footer is removed; either way paging stops.
			if (result.getListSize() <= 0) {
				if (AnnouncementFragment.getNewsList(fragment).size() == 0) {
					fragment.showNullView();
				} else {
					fragment.removeFootView();
				}
				fragment.setRefreshable(false);
				return;
			}
			AnnouncementFragment.getNewsList(fragment).addAll(result.getList());
			AnnouncementFragment.getNewsAdapter(fragment).addAll(result.getList());
			AnnouncementFragment.getNoticeParam(fragment).setCurrentAddSelf();
			if (AnnouncementFragment.getFragmentArguments(fragment) != null && AnnouncementFragment
					.getFragmentArguments(fragment).getInt(AnnouncementFragment.EXTRA_TAG) == 0) {
				//这里要清楚你的通知消息数量
				fragment.clearNewsNum();
			}
			// Example: 20 loaded of totalNum 20 removes the footer and disables paging; 10 of 20
			// falls through to clear the refresh flag.
			if (AnnouncementFragment.getNewsList(fragment).size() >= result.getTotalNum()) {
				fragment.removeFootView();
				fragment.setRefreshable(false);
				return;
			}
		} else {
			fragment.showClickableFootView();
		}
		fragment.setIsRefresh(false);
	}
}
