/*
 * Passes any click on the view it is attached to to the ExpandTabView as a back press.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.views.ExpandTabView;

public class ExpandTabBackClickListener implements View.OnClickListener {

	final ExpandTabView tabView;

	public ExpandTabBackClickListener(ExpandTabView expandTabView) {
		this.tabView = expandTabView;
	}

	@Override
	public void onClick(View v) {
		tabView.onPressBack();

	}

}
