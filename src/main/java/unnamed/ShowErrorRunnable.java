/*
 * Main-thread step that shows a failed call's message in one of several ways, depending on the
 * error detail attached to the Result.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

public class ShowErrorRunnable implements Runnable {
    final MallHomeFragment fragment;
    final Result result;

    public ShowErrorRunnable(MallHomeFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    public void run() {
        // With no error detail, the generic message resolved from the Result is shown through
        // fail.
        if (result.getErrorMessage() == null) {
            fragment.fail(result.getMsg(fragment.mContext));
            return;
        }
        // Level "1" shows the server-supplied content through fail. Level "2" shows the same
        // content in a tip dialog. Any other level, including null, shows nothing.
        if (TextUtils.equals("1", result.getErrorMessage().getMessage_level())) {
            fragment.fail(result.getErrorMessage().getMessage_content());
            return;
        }
        if (TextUtils.equals("2", result.getErrorMessage().getMessage_level())) {
            MallHomeFragment.showTipDialog(fragment, fragment.getString(R.string.tip), result.getErrorMessage().getMessage_content());
        }
    }
}
