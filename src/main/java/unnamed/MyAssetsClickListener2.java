/*
 * Click listener that starts the assets request again for its activity whenever the view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.HBMyAssestsActivity;

public class MyAssetsClickListener2 implements View.OnClickListener {
    final HBMyAssestsActivity activity;
    
    public MyAssetsClickListener2(HBMyAssestsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        HBMyAssestsActivity.startRequest(activity);
    }
}
