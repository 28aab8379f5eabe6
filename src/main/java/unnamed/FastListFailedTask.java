/*
 * Shows the failure message of a Result on HomeFragment, using the fragment's activity as the
 * context for the text.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.HomeFragment;

public class FastListFailedTask implements Runnable {
    public FastListFailedTask(HomeFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        fragment.fail(result.getMsg(fragment.getActivity()));
    }

    final HomeFragment fragment;
    final Result result;
}
