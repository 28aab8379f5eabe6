/*
 * Receives the city picked in the city dialog and stores it on the activity. It then redraws the
 * province and city display from the activity's stored province together with the newly stored
 * city.
 */
package unnamed;

import com.tormenex.licai.entity.City;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.views.CitySelectDialog.SelectCallBack;

public class CitySelectListener implements SelectCallBack {
    final ApplyCashActivity activity;

    public CitySelectListener(ApplyCashActivity applyCashActivity) {
        activity = applyCashActivity;
    }

    @Override
    public void getCity(City city) {
        ApplyCashActivity.setSelectedCity(activity, city);
        ApplyCashActivity.showProvinceAndCity(activity, ApplyCashActivity.getSelectedProvince(activity), ApplyCashActivity.getSelectedCity(activity));
    }
}
