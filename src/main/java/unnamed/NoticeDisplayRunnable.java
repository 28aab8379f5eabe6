/*
 * Shows a system notice on the home screen. It first hands the notice to MainActivity, then picks
 * a display by message level: level 1 gives a scrolling notice text, and level 2 gives a popup.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.NoticeEntity;
import com.tormenex.licai.ui.HomeFragment;
import com.tormenex.licai.ui.MainActivity;

public class NoticeDisplayRunnable implements Runnable {

    public NoticeDisplayRunnable(HomeFragment fragment, NoticeEntity notice) {
        this.fragment = fragment;
        this.notice = notice;
    }

    @Override
    public void run() {
        // A detached fragment has no activity, so the runnable stops before any cast or view
        // access.
        if (fragment.getActivity() == null) return;
        ((MainActivity) fragment.getActivity()).setNoticeEntity(notice);

        if (!TextUtils.isEmpty(notice.getCommet()) && !TextUtils.isEmpty(notice.getMessage_level()) &&
                TextUtils.equals("1", notice.getMessage_level())) {
            HomeFragment.getAQuery(fragment).id(R.id.notice_text).visibility(View.VISIBLE).text(
                    notice.getCommet());
            // The view is selected so that a marquee text view can scroll.
            HomeFragment.getAQuery(fragment).id(R.id.notice_text).getTextView().setSelected(true);
        } else if (!TextUtils.isEmpty(notice.getCommet()) && !TextUtils.isEmpty(
                notice.getMessage_level()) &&
                TextUtils.equals("2", notice.getMessage_level())) {
            // 当前显示第一页时弹出公告
            if (((MainActivity) fragment.getActivity()).getPager().getCurrentItem() == 0) {
                ((MainActivity) fragment.getActivity()).ShowNotice();
            }
        } else {
            // Any other level, or an empty comment or level, hides the notice text; a level-2
            // notice with the pager off page 0 changes nothing.
            HomeFragment.getAQuery(fragment).id(R.id.notice_text).visibility(View.GONE);
        }
    }

    final HomeFragment fragment;
    final NoticeEntity notice;
}
