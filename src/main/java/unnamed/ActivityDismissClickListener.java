/*
 * Click listener that, on every click, takes the value BaseActivity.a returns for the held
 * activity and passes it to h.b.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.d.h;

public class ActivityDismissClickListener implements View.OnClickListener{
	final BaseActivity activity;

    public ActivityDismissClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        h.b(BaseActivity.a(activity));
    }
}
