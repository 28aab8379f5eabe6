/*
 * Click listener that sends every click to the activity's back-press handling, whichever view the
 * click came from.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.base.BaseActivity;

public class BaseActivityBackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    public BaseActivityBackClickListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
