/*
 * Runnable for a failed bank lookup: it dismisses the fragment's loading dialog, then shows the
 * result's message through the fragment's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.GeneralizeFragment;

public class ReturnBankFailRunnable4 implements Runnable {
    final GeneralizeFragment fragment;
    final Result result;
    
    public ReturnBankFailRunnable4(GeneralizeFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    public void run() {
        GeneralizeFragment.getLoadingDialog(fragment).dismiss();
        fragment.fail(result.getMsg(fragment.mContext));
    }
}
