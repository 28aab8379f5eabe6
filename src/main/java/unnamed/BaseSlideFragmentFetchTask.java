/*
 * Background task that runs the slide fragment's fetchTask, then sets the fragment's refreshing
 * flag to false.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class BaseSlideFragmentFetchTask extends Task {
    final BaseSlideFragment fragment;

    public BaseSlideFragmentFetchTask(BaseSlideFragment fragment, String id, int delay, String serial){
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        fragment.fetchTask();
        // Clearing the flag after fetchTask lets the last-item listener trigger the next load
        // again.
        BaseSlideFragment.setRefreshing(fragment, false);
    }
}
