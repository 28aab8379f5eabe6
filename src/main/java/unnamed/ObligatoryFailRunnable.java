/*
 * Shows a failed Result's message on the ObligatoryRightFragment through fail, with the text
 * resolved against the fragment's mContext.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.ObligatoryRightFragment;

public class ObligatoryFailRunnable implements Runnable {
    final Result result;
    final ObligatoryRightFragment fragment;
    
    public ObligatoryFailRunnable(final ObligatoryRightFragment fragment, final Result result) {
        this.fragment = fragment;
        this.result = result;
    }
    
    @Override
    public void run() {
        this.fragment.fail(this.result.getMsg(this.fragment.mContext));
    }
}
