/*
 * Applies one fetched page of news messages to the fragment: it appends the items to both the
 * fragment's list and its adapter, advances the page counter in the notice parameters, and decides
 * whether paging continues. A null result only makes the footer clickable before the refresh flag
 * is cleared.
 */
package unnamed;

import com.tormenex.licai.entity.NewsResult;
import com.tormenex.licai.ui.account.news.AnnouncementFragment;
import com.tormenex.licai.ui.account.news.NewsFragment;

public class NewsLoadRunnable implements Runnable {
    final NewsFragment fragment;
    final NewsResult result;

    public NewsLoadRunnable(NewsFragment fragment, NewsResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) {
            // Empty page: with nothing loaded yet the empty view is shown, otherwise only the
            // footer is removed; either way paging stops.
            if (result.getListSize() <= 0) {
                if (NewsFragment.getNewsList(fragment).size() == 0) {
                    fragment.showNullView();
                } else {
                    fragment.removeFootView();
                }
                fragment.setRefreshable(false);
                return;
            }
            NewsFragment.getNewsList(fragment).addAll(result.getList());
            NewsFragment.getNewsAdapter(fragment).addAll(result.getList());
            NewsFragment.getNoticeParam(fragment).setCurrentAddSelf();
            // The unread count is cleared only when arguments exist and their EXTRA_TAG value, a
            // key defined on AnnouncementFragment, equals 1.
            if (NewsFragment.getFragmentArguments(fragment) != null && NewsFragment
                    .getFragmentArguments(fragment).getInt(AnnouncementFragment.EXTRA_TAG) == 1) {
                //这里要清楚你的通知消息数量
                fragment.clearNewsNum();
            }
            // Example: 30 loaded of totalNum 30 removes the footer and stops paging; 15 of 30
            // clears the refresh flag instead.
            if (NewsFragment.getNewsList(fragment).size() >= result.getTotalNum()) {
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
