/*
 * Handles taps on a shortcut grid. In edit mode the tapped item is moved through moveItem unless
 * the selected list is full; outside edit mode the item is opened.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.DragGridViewAdapter;
import com.tormenex.licai.entity.FastItemEntity;
import com.tormenex.licai.ui.account.SetFastItemActivity;

public class FastItemClickListener implements AdapterView.OnItemClickListener {

    final SetFastItemActivity activity;

    public FastItemClickListener(SetFastItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (SetFastItemActivity.isEditing(activity)) {
            // Seven selected items is the cap. With 6 selected, a tap moves the item and makes 7;
            // the next tap in edit mode shows the max-select message instead.
            if (SetFastItemActivity.getSelectedAdapter(activity).getData().size() == 7) {
                activity.fail(R.string.max_select_fastitem);
            } else {
                // The item is looked up through the adapter of the grid that was tapped, not
                // through a fixed adapter.
                SetFastItemActivity.moveItem(activity, 0, (FastItemEntity)((DragGridViewAdapter) parent.getAdapter()).getItem(position));
            }
        } else {
            SetFastItemActivity.openFastItem(activity, (FastItemEntity) ((DragGridViewAdapter) parent.getAdapter()).getItem(position));
        }
    }
}
