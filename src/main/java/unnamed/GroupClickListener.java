package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.tormenex.licai.ui.account.SellRecordActivity;

/**
 * Keeps every month group of the sell records expanded: a tap on a group header is consumed, so
 * it does not collapse. The month's detail opens from the group's own detail link.
 */
public class GroupClickListener implements ExpandableListView.OnGroupClickListener {
	final SellRecordActivity activity;

	public GroupClickListener(SellRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		return true;
	}
}
