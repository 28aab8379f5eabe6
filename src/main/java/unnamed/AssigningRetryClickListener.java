/*
 * Retry tap on the in-progress list's footer; it calls fetchData again to repeat the load.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.assign.AssigningFragment;

public class AssigningRetryClickListener implements View.OnClickListener {
    final AssigningFragment fragment;

    public AssigningRetryClickListener(AssigningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.fetchData();
    }
}
