/*
 * Takes a fetched province-and-city list, hands it to the address activity through setQueryResult,
 * and turns the activity's local province and city names into IDs stored back on the activity. The
 * outer loop compares each province name with getLocalProvince; on a match it stores that province
 * ID and then scans that province's city list the same way against getLocalCity.
 */
package unnamed;

import com.tormenex.licai.api.card.QueryResultProvinceAndCity;
import com.tormenex.licai.ui.mall.activity.MallAddReceiptAddressActivity;

public class CityResolverRunnable implements Runnable {
	final MallAddReceiptAddressActivity activity;
	final QueryResultProvinceAndCity cityResult;
	
	public CityResolverRunnable(MallAddReceiptAddressActivity activity, QueryResultProvinceAndCity cityResult) {
		this.activity = activity;
		this.cityResult = cityResult;
	}
	
	public void run() {

		// An empty list skips everything, including setQueryResult, so the activity keeps whatever
		// list it had before.
		if (cityResult != null && cityResult.getList().size() > 0) {
			MallAddReceiptAddressActivity.setQueryResult(activity, cityResult);//保存省市列表

			//由省市名称解析省市ID
			boolean hasParam = false;
			if (MallAddReceiptAddressActivity.getLocalProvince(activity) != null && cityResult.getList() != null && cityResult.getList().size() > 0) {
				hasParam = true;
			}
			if (hasParam) {
				for (int i = 0; i < cityResult.getList().size(); i ++) {
					// No loop stops on a match, so if a name occurs twice the later entry's ID is
					// the one left set; with no match no ID is written.
					if (cityResult.getList().get(i).getProvinceName().equals(MallAddReceiptAddressActivity.getLocalProvince(activity))) {
						MallAddReceiptAddressActivity.setProvId(activity, cityResult.getList().get(i).getProvinceId());
						//市名查询市id
						if (MallAddReceiptAddressActivity.getLocalCity(activity) != null && cityResult.getList().get(i).getCityList() != null && cityResult.getList().get(i).getCityList().size() > 0) {
							for (int j = 0; j < cityResult.getList().get(i).getCityList().size(); j ++) {
								if (cityResult.getList().get(i).getCityList().get(j).getCityName().equals(MallAddReceiptAddressActivity.getLocalCity(activity))) {
									MallAddReceiptAddressActivity.setCityId(activity, cityResult.getList().get(i).getCityList().get(j).getCityId());
								}
							}
						}
					}
				}
			}
			
		}
	}
}
