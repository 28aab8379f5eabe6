/*
 * Starts a detail fetch on every click. Unlike the last-item listener, it checks neither the
 * loading flag nor the refreshable flag.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.SellRecordDetailActivity;

public class RefreshClickListener implements View.OnClickListener {

    final SellRecordDetailActivity activity;

    public RefreshClickListener(SellRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fetchData();
    }
}
