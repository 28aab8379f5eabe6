/*
 * Item-click handler for the completed-assignments list; onItemClick has an empty body, so tapping
 * those rows opens nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.account.assign.AssignedFragment;

public class AssignedItemClickListener implements AdapterView.OnItemClickListener {
    final AssignedFragment fragment;

    public AssignedItemClickListener(AssignedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
