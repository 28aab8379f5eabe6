/*
 * Global layout listener that removes itself from the list container's view tree observer on its
 * first callback, so its body runs at most once per registration.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.target.TargetListActivity;

public class TargetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

	final TargetListActivity activity;
	
	public TargetLayoutListener(TargetListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		activity.getView(R.id.layout_list_container).getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

}
