/*
 * Runnable that hides the home fragment's notice text view by setting it to GONE, so it takes up
 * no layout space.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.HomeFragment;

public class NoticeHideRunnable implements Runnable {

    public NoticeHideRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HomeFragment.getAQuery(fragment).id(R.id.notice_text).visibility(View.GONE);
    }

    final HomeFragment fragment;
}
