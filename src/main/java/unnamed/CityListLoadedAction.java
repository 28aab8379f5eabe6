/*
 * Posted with the province-and-city result; the dialog is dismissed first, so it closes even when
 * the result cannot be used.
 */
package unnamed;

import com.tormenex.licai.api.card.QueryResultProvinceAndCity;
import com.tormenex.licai.ui.mall.fragment.MallCityAreaFragment;

/**
 * Closes the loading dialog and lists the cities of the fragment's province from the result.
 */
public class CityListLoadedAction implements Runnable {
    final MallCityAreaFragment fragment;
    final QueryResultProvinceAndCity result;

    public CityListLoadedAction(MallCityAreaFragment fragment, QueryResultProvinceAndCity result) {
        this.fragment = fragment;
        this.result = result;
    }

    public void run() {
        MallCityAreaFragment.getProgressDialog(fragment).dismiss();
        int position = MallCityAreaFragment.getProvincePosition(fragment);
        // The province index must fall inside the result list; a null result, a null list or a
        // short list leaves the shown cities unchanged. For example, position 3 needs at least 4
        // provinces.
        if (result != null && result.getList() != null && result.getList().size() > position) {
            MallCityAreaFragment.getCities(fragment).clear();
            MallCityAreaFragment.getCities(fragment).addAll(result.getList().get(position).getCityList());
            MallCityAreaFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
