/*
 * Saves the fetched identity authentication state to shared preferences and then requests the
 * balance, so the balance load starts only after the state is stored.
 */
package unnamed;

import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class UEnjoySaveAuthRunnable implements Runnable{

	final  UEnjoyPlanDetail detail;
	final  IDAuthStateEntity entity;
	
	public UEnjoySaveAuthRunnable(UEnjoyPlanDetail detail,
			IDAuthStateEntity entity) {
		super();
		this.detail = detail;
		this.entity = entity;
	}

	@Override
	public void run() {

		SharedPreferencesUtil.saveAuthEntity(detail.mContext, entity);
		UEnjoyPlanDetail.requestBalance(detail);
	}

}
