/*
 * Click listener that sends every click to the fragment activity's back-press handling, whichever
 * view the click came from.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.base.BaseFragmentActivity;

public class BaseFragmentActivityBackClickListener implements View.OnClickListener {
    final BaseFragmentActivity activity;

    public BaseFragmentActivityBackClickListener(BaseFragmentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
