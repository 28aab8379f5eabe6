/*
 * Reports a failed update check: it dismisses the main activity's progress dialog if a check is
 * running, then shows the result's message through the activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.more.MoreFragment;

public class ShowUpdateFailureRunnable implements Runnable {

    final MoreFragment fragment;
    final Result result;

    public ShowUpdateFailureRunnable(MoreFragment owner, Result result) {
    	fragment = owner;
        this.result = result;
    }

    public void run() {
        // The failure message is shown whether or not a check was running.
        if (MoreFragment.isChecking(fragment)) {
            ((MainActivity) fragment.getActivity()).mProgressDialog.dismiss();
        }
        ((MainActivity) fragment.getActivity()).fail(result.getMsg(fragment.getActivity()));
    }

}
