/*
 * When the invalid-tip animation ends, removes the tip view from the activity's root layout and
 * clears the activity's reference to it.
 */
package unnamed;

import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;

import com.tormenex.licai.meiqia.activity.MQCollectInfoActivity;

public class RemoveViewAnimatorListener extends ViewPropertyAnimatorListenerAdapter {
    final MQCollectInfoActivity activity;

    public RemoveViewAnimatorListener(MQCollectInfoActivity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(View view) {
        MQCollectInfoActivity.getRootLayout(this.activity).removeView(MQCollectInfoActivity.getInvalidTipView(this.activity));
        // Clearing the reference keeps the activity from holding a view that is no longer in the
        // layout.
        MQCollectInfoActivity.setInvalidTipView(this.activity, null);
    }
}
