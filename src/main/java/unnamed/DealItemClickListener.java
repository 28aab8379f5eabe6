/*
 * Item click listener for the deal list that holds its fragment but does nothing when clicked, so
 * tapping a deal row has no effect.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.deal.DealAllFragment;

public class DealItemClickListener implements AdapterView.OnItemClickListener {
    final DealAllFragment fragment;

    public DealItemClickListener(DealAllFragment dealAllFragment) {
        fragment = dealAllFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
