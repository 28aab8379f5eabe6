/*
 * After a successful recharge, opens SuccessedActivity with title and type extras taken from
 * R.string.str_buy_success, then closes the recharge screen.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.ui.account.HBRechargeActivity;

public class RechargeSuccessRunnable implements Runnable {

		final HBRechargeActivity activity;

		public RechargeSuccessRunnable(HBRechargeActivity activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			Intent intent=new Intent(activity,SuccessedActivity.class);
			intent.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE",activity.getString(R.string.str_buy_success));
			intent.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE",activity.getString(R.string.str_buy_success));
			
			activity.startActivity(intent);
			// finish removes the recharge form from the back stack, so pressing Back on the
			// success screen does not return to it.
			activity.finish();
		}
	}
