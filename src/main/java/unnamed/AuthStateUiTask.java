/*
 * Runnable that carries an IDAuthStateEntity to FinanceDetailActivity. When run, it hides the auth
 * dialog and then saves the entity through SharedPreferencesUtil.
 */
package unnamed;

import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Keeps the real-name state, which the buy button checks.
 */
public class AuthStateUiTask implements Runnable {
	final FinanceDetailActivity activity;
	final IDAuthStateEntity entity;

	public AuthStateUiTask(FinanceDetailActivity activity, IDAuthStateEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		activity.hideAuthDialog();
		// Saved whole as received; nothing here checks its fields.
		SharedPreferencesUtil.saveAuthEntity(activity, entity);
	}
}
