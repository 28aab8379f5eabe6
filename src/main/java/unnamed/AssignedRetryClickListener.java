/*
 * Retry tap on the completed list's footer; it calls fetchData again to repeat the load.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.assign.AssignedFragment;

public class AssignedRetryClickListener implements View.OnClickListener {
    final AssignedFragment fragment;

    public AssignedRetryClickListener(AssignedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.fetchData();
    }
}
