/*
 * Routes grid item clicks in SetFastItemActivity according to its mode. While isEditing is true,
 * the clicked FastItemEntity is passed to moveItem with the argument 1. Otherwise it is opened
 * through openFastItem.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.adapter.DragGridViewAdapter;
import com.tormenex.licai.entity.FastItemEntity;
import com.tormenex.licai.ui.account.SetFastItemActivity;

public class SetFastItemClickListener implements AdapterView.OnItemClickListener {
	final SetFastItemActivity activity;
	public SetFastItemClickListener(SetFastItemActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// The adapter is cast to DragGridViewAdapter and the item to FastItemEntity, so any other
		// adapter or item type throws ClassCastException.
		if (SetFastItemActivity.isEditing(activity))
			SetFastItemActivity.moveItem(activity, 1, ((FastItemEntity) ((DragGridViewAdapter) parent.getAdapter()).getItem(position)));
		else {
			SetFastItemActivity.openFastItem(activity, ((FastItemEntity) ((DragGridViewAdapter) parent.getAdapter()).getItem(position)));
		}
	}
}
