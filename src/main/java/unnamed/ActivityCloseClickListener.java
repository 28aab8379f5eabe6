/*
 * Click listener that, on every click, calls b() on the BaseActivity passed to its constructor.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;

public class ActivityCloseClickListener implements View.OnClickListener {
	final BaseActivity activity;

	public ActivityCloseClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.b();
	}
}
