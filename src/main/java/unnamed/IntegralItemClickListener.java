/*
 * Opens the details screen for a tapped product in the points activity's grid. The adapter's item
 * at the tapped position is passed as a Serializable extra under IntegralDetailsActivity.EXTRA.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.account.integral.IntegralActivity;
import com.tormenex.licai.ui.account.integral.IntegralDetailsActivity;

import java.io.Serializable;

public class IntegralItemClickListener implements AdapterView.OnItemClickListener {
    final IntegralActivity activity;

    public IntegralItemClickListener(IntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // Taps are ignored while the adapter is missing or holds no data, so get(pos) is reached
        // only on a non-empty list.
        if (IntegralActivity.getListAdapter(activity) == null
                || IntegralActivity.getListAdapter(activity).getData() == null
                || IntegralActivity.getListAdapter(activity).getData().size() <= 0) {
            return;
        }
        activity.startActivity(new Intent(activity,
                IntegralDetailsActivity.class).putExtra(
                IntegralDetailsActivity.EXTRA, (Serializable) (IntegralActivity
                .getListAdapter(activity).getData().get(pos))));
    }
}
