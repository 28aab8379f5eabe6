package unnamed;

import android.view.View;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.views.HBTabView;

public class TabClickListener implements View.OnClickListener {

	final HBTabView tabView;
	final int position;
	final TextView label;
	final View content;
	public TabClickListener(HBTabView tabView, int position, TextView label, View content) {
		this.tabView = tabView;
		this.position = position;
		this.label = label;
		this.content = content;
	}

	@Override
	public void onClick(View v) {
		// The checked listener hears the click before states reset; then this tab's label is
		// selected, its tag shown and its divider hidden.
		if(HBTabView.getCheckedListener(tabView)!=null){
			HBTabView.getCheckedListener(tabView).checked(v,position);
		}
		HBTabView.resetCheckStates(tabView);
		label.setSelected(true);
		content.findViewById(
				R.id.tag).setVisibility(View.VISIBLE);
		content.findViewById(
				R.id.divider).setVisibility(
				View.INVISIBLE);

	}

}
