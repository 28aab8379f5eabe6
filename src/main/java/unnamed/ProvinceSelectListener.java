/*
 * Handles a province pick. It stores the province, defaults the city to that province's first
 * city, reloads the city dialog with its cities and redraws the display.
 */
package unnamed;

import com.tormenex.licai.entity.City;
import com.tormenex.licai.entity.ProvinceAndCity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.views.ProvinceSelectDialog.SelectCallBack;

public class ProvinceSelectListener implements SelectCallBack {
    final ApplyCashActivity activity;

    public ProvinceSelectListener(ApplyCashActivity applyCashActivity) {
        activity = applyCashActivity;
    }

    @Override
    public void getProvince(ProvinceAndCity provinceAndCity) {
        ApplyCashActivity.setSelectedProvince(activity, provinceAndCity);
        // Resetting the city keeps the pair matching, since the old city belonged to the previous
        // province. The province needs at least one city, or get(0) throws.
        ApplyCashActivity.setSelectedCity(activity, (City) ApplyCashActivity.getSelectedProvince(activity).getCityList().get(0));
        ApplyCashActivity.getCitySelectDialog(activity).setDatas(ApplyCashActivity.getSelectedProvince(activity).getCityList());
        ApplyCashActivity.showProvinceAndCity(activity, ApplyCashActivity.getSelectedProvince(activity), ApplyCashActivity.getSelectedCity(activity));
    }
}
