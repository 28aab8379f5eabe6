/*
 * Click listener that passes any tap to the activity's back-press handling, so a view can act as a
 * back button.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.meiqia.activity.MQBaseActivity;

public class BackClickListener implements View.OnClickListener {
    final MQBaseActivity activity;

    public BackClickListener(MQBaseActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
