/*
 * Main-thread step after a personal product is added. It calls the fragment's resetPersonal, then
 * shows a tip dialog titled with the submit-succeeded string and carrying the add-succeeded
 * message.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

public class ResetPersonalRunnable implements Runnable {
    final MallHomeFragment fragment;

    public ResetPersonalRunnable(MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        fragment.resetPersonal();
        MallHomeFragment.showTipDialog(fragment, fragment.getString(R.string.submit_successed), fragment.getString(R.string.add_personal_product_successed));
    }
}
