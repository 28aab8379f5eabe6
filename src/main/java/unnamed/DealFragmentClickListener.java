/*
 * Click handler for the deal screen in which only the top service layout reacts; clicks on any
 * other view are ignored.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.deal.DealFragmentActivity;

public class DealFragmentClickListener implements View.OnClickListener {
    final DealFragmentActivity activity;

    public DealFragmentClickListener(DealFragmentActivity dealFragmentActivity) {
        activity = dealFragmentActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_top_service:
                // The flag is cleared on the application and read back before the messages open,
                // so the activity's unread indicator turns off as the message screen appears.
                WalletApplication.getApplication(activity).setHasMessage(false);
                activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
                DealFragmentActivity.openMessages(activity);
                return;
            default:
                return;
        }
    }
}
