/*
 * Handles clicks on an ExpandTabView's toggle buttons; the clicked view must be a ToggleButton
 * with an Integer tag. It unchecks the previously selected button when a different one is clicked,
 * then stores the clicked button and its tag as the current tab position. Finally it starts the
 * view's animation and notifies the tab listener only if the clicked button ended up checked.
 */
package unnamed;

import android.view.View;
import android.widget.ToggleButton;

import com.tormenex.licai.views.ExpandTabView;

public class ExpandTabClickListener implements View.OnClickListener {

	final ExpandTabView tabView;

	public ExpandTabClickListener(ExpandTabView tabView) {
		this.tabView = tabView;
	}

	@Override
	public void onClick(View v) {
		ToggleButton tButton = (ToggleButton) v;
		if (ExpandTabView.getSelectBtn(tabView) != null
				&& ExpandTabView.getSelectBtn(tabView) != tButton) {
			ExpandTabView.getSelectBtn(tabView).setChecked(false);
		}
		ExpandTabView.setSelectBtn(tabView, tButton);
		ExpandTabView.setCurrentTabPosition(tabView, (Integer) ExpandTabView.getSelectBtn(tabView)
				.getTag());
		tabView.startAnimation();
		if (ExpandTabView.getTabClickListener(tabView) != null && tButton.isChecked()) {
			ExpandTabView.getTabClickListener(tabView).onClick(
					ExpandTabView.getCurrentTabPosition(tabView));
		}
	}

}
