/*
 * Task for BackgroundExecutor that loads the daily task list for userId. The TaskEveryday goes to
 * TaskEverydayActivity.onEverydayLoaded, and a WalletException's Result goes to onLoadFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class TaskEverydayFetchTask extends BackgroundExecutor.Task {
	final TaskEverydayActivity activity;
	final String userId;
	public TaskEverydayFetchTask(TaskEverydayActivity activity, String id, int delay, String serial, String userId) {
		// id, delay and serial go straight to BackgroundExecutor.Task, and only userId is kept for
		// the request.
		super(id, delay, serial);
		this.activity = activity;
		this.userId = userId;
	}
	@Override
	public void execute() {
		try {
			//获取每日任务
			TaskEverydayActivity.onEverydayLoaded(activity, Wallet.getInstance(activity).GetTaskEveryday(new UserParamSet.TaskEveryDay(userId)));
		} catch (WalletException ex) {
			TaskEverydayActivity.onLoadFailed(activity, ex.getResult());
		}
	}
}
