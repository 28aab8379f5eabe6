/*
 * Click listener that, on every click, calls a() on the BaseActivity passed to its constructor.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;

public class ActivityBackClickListener implements View.OnClickListener {
	final BaseActivity activity;

	public ActivityBackClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.a();
	}
}
