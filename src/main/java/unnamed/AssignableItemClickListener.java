/*
 * Opens the confirm step for the tapped row of the assignable list: the row's item is fetched from
 * the list's adapter by position and, when not null, passed to the fragment's dispatchOpenConfirm.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.entity.Assign;
import com.tormenex.licai.ui.account.assign.AssignableFragment;

public class AssignableItemClickListener implements AdapterView.OnItemClickListener {
    final AssignableFragment fragment;

    public AssignableItemClickListener(AssignableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Assign currentInstance = (Assign) parent.getAdapter().getItem(position);
        if (currentInstance != null) {
            AssignableFragment.dispatchOpenConfirm(fragment, currentInstance);
        }
    }
}
