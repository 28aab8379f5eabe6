/*
 * Drives the one-second countdown on the target list. Each what=1 message decrements every
 * RemainItem, redraws the adapter, and schedules the next tick.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.ui.target.TargetListActivity;

import java.util.List;

public class UiHandler extends Handler {

	final TargetListActivity activity;
	
	public UiHandler(TargetListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			// A negative remain ends the chain without a redraw, and a zero remain resets and
			// reloads. Items before it have already been decremented in this tick: for example,
			// remains 5 and 0 become 4, then the list reloads.
			for (RemainItem i : (List<RemainItem>) TargetListActivity.getItems(activity)) {
				if (i.getRemain() < 0) {
					return;
				}
				if (i.getRemain() == 0) {
					TargetListActivity.resetAndReload(activity);
					return;
				}
				i.setRemain(i.getRemain() - 1);
			}
			TargetListActivity.getAdapter(activity).notifyDataSetChanged();
			Message what = new Message();
			what.what = 1;
			// The handler reschedules itself through the activity's handler 1000 ms later.
			// QueryResultRunnable removes pending what=1 messages before restarting the chain.
			TargetListActivity.getHandler(activity).sendMessageDelayed(what, 1000);
			break;
		}
	}

}
