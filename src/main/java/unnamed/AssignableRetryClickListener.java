/*
 * Retry tap on the assignable list's footer; it calls fetchData again to repeat the load.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.assign.AssignableFragment;

public class AssignableRetryClickListener implements View.OnClickListener {
    final AssignableFragment fragment;

    public AssignableRetryClickListener(AssignableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.fetchData();
    }
}
