/*
 * Feeds a loaded province list into the province dialog and preloads the city dialog with the
 * first province's cities.
 */
package unnamed;

import com.tormenex.licai.api.card.QueryResultProvinceAndCity;
import com.tormenex.licai.entity.ProvinceAndCity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;

public class ProvinceListUpdateRunnable implements Runnable {
    final ApplyCashActivity activity;
    final QueryResultProvinceAndCity city;

    public ProvinceListUpdateRunnable(ApplyCashActivity applyCashActivity, QueryResultProvinceAndCity queryResultProvinceAndCity) {
        activity = applyCashActivity;
        city = queryResultProvinceAndCity;
    }

    @Override
    public void run() {
        ApplyCashActivity.getProvinceSelectDialog(activity).setDatas(city.getList());
        // Index 0 requires the list to hold at least one province; an empty list throws
        // IndexOutOfBoundsException here.
        ApplyCashActivity.getCitySelectDialog(activity).setDatas(((ProvinceAndCity) city.getList().get(0)).getCityList());
    }
}
