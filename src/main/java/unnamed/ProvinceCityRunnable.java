/*
 * Main-thread step that applies a province query result. It dismisses the progress dialog, then
 * replaces the fragment's province list contents and refreshes the adapter.
 */
package unnamed;

import com.tormenex.licai.api.card.QueryResultProvinceAndCity;
import com.tormenex.licai.ui.mall.fragment.MallProvinceAreaFragment;

public class ProvinceCityRunnable implements Runnable {
    final MallProvinceAreaFragment fragment;
    final QueryResultProvinceAndCity city;

    public ProvinceCityRunnable(MallProvinceAreaFragment fragment, QueryResultProvinceAndCity city) {
        this.fragment = fragment;
        this.city = city;
    }

    public void run() {
        MallProvinceAreaFragment.getProgressDialog(fragment).dismiss();
        // A null result, a null list or an empty list leaves the current rows untouched. The
        // dialog is still dismissed.
        if ((city != null) && (city.getList() != null)
                && (city.getList().size() > 0)) {
            // The list is cleared before the new items are added, so a reload replaces the rows
            // instead of appending duplicates.
            if ((MallProvinceAreaFragment.getProvinceList(fragment) != null) && (MallProvinceAreaFragment.getProvinceList(fragment).size() > 0)) {
                MallProvinceAreaFragment.getProvinceList(fragment).clear();
            }
            MallProvinceAreaFragment.getProvinceList(fragment).addAll(city.getList());
            MallProvinceAreaFragment.getProvinceAdapter(fragment).notifyDataSetChanged();
        }
    }
}
