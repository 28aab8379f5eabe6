/*
 * An item click listener that holds a BaseIntegraleFragment; onItemClick has no statements, so a
 * row click does nothing here.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.tormenex.licai.base.BaseIntegraleFragment;

public class EmptyItemClickListener implements OnItemClickListener {
	final BaseIntegraleFragment fragment;

    public EmptyItemClickListener(BaseIntegraleFragment integralDetailFragment) {
        fragment = integralDetailFragment;
    }

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
