package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.MeFragment;

public class ReturnBankFailRunnable3 implements Runnable {
    final MeFragment fragment;
    final Result result;

    public ReturnBankFailRunnable3(MeFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        // Hide the progress indicator before reporting the failure message from the result.
        MeFragment.toggleProgress(this.fragment, false);
        this.fragment.fail(this.result.getMsg(this.fragment.mContext));
    }
}
