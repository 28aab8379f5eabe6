/*
 * Applies one page of invited friends to MyInviteActivity. It updates the header's total count,
 * appends the page to both the activity's list and the adapter, and advances the page parameter.
 * It also decides whether more pages remain and which footer or empty view to show.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.api.benefits.QueryResultInvitedFriend;
import com.tormenex.licai.ui.account.MyInviteActivity;

public class MyInviteResultRunnable implements Runnable {

    final MyInviteActivity activity;

    final QueryResultInvitedFriend response;

    public MyInviteResultRunnable(MyInviteActivity activity, QueryResultInvitedFriend response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {

        // The reload wrapper is made visible before any branch, whatever the response.
        activity.getView(R.id.reload_view_wrapper).setVisibility(View.VISIBLE);

        // A null response only turns the footer into a clickable retry, then clears the loading
        // flag.
        if (response != null) {
            ((TextView) MyInviteActivity.getHeaderView(activity).findViewById(R.id.virtual_invite_number)).setText(String.valueOf(response.getCount()));

            // An empty page with no friends loaded shows the empty view. With friends already
            // loaded, it only removes the footer.
            if (response.getListSize() <= 0) {
                if (MyInviteActivity.getFriends(activity).size() == 0) {
                    activity.showNullView();
                } else {
                    activity.removeFootView();
                }

                MyInviteActivity.setLoading(activity, false);

                return;
            }

            // The page goes into both the activity's list and the adapter, so the size check below
            // counts every loaded friend.
            MyInviteActivity.getFriends(activity).addAll(response.getData());

            MyInviteActivity.getAdapter(activity).addAll(response.getData());

            MyInviteActivity.getAdapter(activity).notifyDataSetChanged();

            // The page parameter moves forward only after a non-empty page, so the next fetch asks
            // for the following page.
            MyInviteActivity.getListParam(activity).setCurrentAddSelf();

            // Once the loaded count reaches the reported total, for example 20 of 20, the footer
            // goes and hasMore is cleared, so scrolling stops fetching.
            if (MyInviteActivity.getFriends(activity).size() >= response.getCount()) {

                activity.removeFootView();

                MyInviteActivity.setHasMore(activity, false);

                return;
            }
        } else {
            activity.showClickableFootView();
        }

        MyInviteActivity.setLoading(activity, false);
    }
}
