/*
 * Background task that runs the fragment's fetchTask and then clears the fragment's refreshing
 * flag. The id, delay and serial key pass straight to the executor's Task.
 */
package unnamed;

import com.tormenex.licai.base.BaseIntegraleFragment;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.Log;

public class BaseIntegraleFragmentFetchTask extends Task {
    final BaseIntegraleFragment fragment;

    public BaseIntegraleFragmentFetchTask(BaseIntegraleFragment fragment, String id, int delay, String serial){
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        Log.d("2", "444");
        fragment.fetchTask();
        // The refreshing flag is cleared only after fetchTask returns, so the last-item listener,
        // which requires it to be false, won't trigger loading during a fetch.
        BaseIntegraleFragment.setRefreshing(fragment, false);
    }
}
