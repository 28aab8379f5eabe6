/*
 * Item-click handler for the in-progress assignments list; onItemClick has an empty body, so
 * tapping those rows opens nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.account.assign.AssigningFragment;

public class AssigningItemClickListener implements AdapterView.OnItemClickListener {
    final AssigningFragment fragment;

    public AssigningItemClickListener(AssigningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
