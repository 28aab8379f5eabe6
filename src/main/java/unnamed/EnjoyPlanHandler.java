/*
 * Handler that toggles the plan-detail phone layout. A message with what 1 shows it when arg1 is 1
 * and sets it to GONE for any other arg1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

public class EnjoyPlanHandler extends Handler {
		final UEnjoyPlanDetail planDetail;
		public EnjoyPlanHandler(UEnjoyPlanDetail planDetail) {
				// The no-argument constructor binds to the creating thread's Looper, so this must
				// be built on a thread that has one.
				super();
				this.planDetail = planDetail;
		}
		@Override
		public void handleMessage(Message msg) {
				switch (msg.what) {
						case 1:
								if (msg.arg1 == 1) {
										planDetail.findViewById(R.id.plan_detail_tel_layout).setVisibility(View.VISIBLE);
								} else {
										planDetail.findViewById(R.id.plan_detail_tel_layout).setVisibility(View.GONE);
								}
								break;
				}
				super.handleMessage(msg);
		}
}
