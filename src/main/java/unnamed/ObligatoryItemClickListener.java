/*
 * Item-click listener for an AdapterView that holds the ObligatoryRightFragment it was created
 * for.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.account.ObligatoryRightFragment;

public class ObligatoryItemClickListener implements AdapterView.OnItemClickListener
{
    final ObligatoryRightFragment fragment;
    
    public ObligatoryItemClickListener(final ObligatoryRightFragment f) {
        this.fragment = f;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
    }
}
