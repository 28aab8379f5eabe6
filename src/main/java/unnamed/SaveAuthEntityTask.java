/*
 * Handles a successful authentication: it closes the progress dialog, shows the success message
 * and saves the returned state entity, then sets RESULT_OK and leaves the screen through a back
 * press.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.ui.account.AuthActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class SaveAuthEntityTask implements Runnable {
	final AuthActivity activity;
	final IDAuthStateEntity stateEntity;

	public SaveAuthEntityTask(AuthActivity authActivity, IDAuthStateEntity stateEntity) {
		activity = authActivity;
		this.stateEntity = stateEntity;
	}

	@Override
	public void run() {
		AuthActivity.getProgressDialog(activity).dismiss();
		activity.success(R.string.auth_success);
		SharedPreferencesUtil.saveAuthEntity(activity.mContext, stateEntity);
		// -1 equals Activity.RESULT_OK, which tells the launching screen that authentication
		// succeeded.
		activity.setResult(-1);
		activity.onBackPressed();

	}
}
