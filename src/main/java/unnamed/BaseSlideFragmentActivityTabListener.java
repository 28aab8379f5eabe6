/*
 * Tab listener for a BaseSlideFragmentActivity. Checking the tab at some index moves the activity
 * to the page with that same index.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.base.BaseSlideFragmentActivity;
import com.tormenex.licai.views.HBTabView.OnCheckedListener;

public class BaseSlideFragmentActivityTabListener implements OnCheckedListener {
    final BaseSlideFragmentActivity activity;

    public BaseSlideFragmentActivityTabListener(BaseSlideFragmentActivity activity){
        this.activity = activity;
    }

    @Override
    public void checked(View v, int index) {
        activity.setCurrentPage(index);
    }
}
