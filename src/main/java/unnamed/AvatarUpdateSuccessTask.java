/*
 * Finishes a successful avatar update on the account screen: it closes the progress dialog, shows
 * the reply's message, stores the avatar URL in shared preferences, then refreshes the avatar.
 */
package unnamed;

import com.tormenex.licai.entity.Avatar;
import com.tormenex.licai.ui.account.AcountActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class AvatarUpdateSuccessTask implements Runnable {
	final AcountActivity activity;
	/**
	 * Server reply for the upload; it supplies both the shown message and the stored URL.
	 */
	final Avatar updateAvatarEntity;

	public AvatarUpdateSuccessTask(AcountActivity acountActivity, Avatar updateAvatarEntity) {
		activity = acountActivity;
		this.updateAvatarEntity = updateAvatarEntity;
	}

	@Override
	public void run() {
		AcountActivity.getProgressDialog(activity).dismiss();
		activity.success(updateAvatarEntity.getMsg(activity.mContext));
		SharedPreferencesUtil.setAvatarUrl(activity.mContext, updateAvatarEntity);
		AcountActivity.refreshAvatar(activity);
	}
}
