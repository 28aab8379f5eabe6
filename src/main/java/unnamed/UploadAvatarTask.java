/*
 * Background task that uploads the cropped avatar image for the stored user. It passes the reply
 * to AcountActivity.onAvatarUploaded, or a WalletException's result to onAvatarUploadFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ModifySculptureParam;
import com.tormenex.licai.api.user.UserParamSet.ModifySculptureParam.Picture_Type;
import com.tormenex.licai.ui.account.AcountActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.ImageManager;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class UploadAvatarTask extends Task {

	final AcountActivity activity;

	public UploadAvatarTask(AcountActivity acountActivity, String id, int delay, String serial) {
		super(id, delay, serial);
		activity = acountActivity;
	}

	@Override
	public void execute() {

		// getCutBitmapFile is read here for the name and again below for the upload body, so both
		// reads need to see the same file.
		String fileName = ImageManager.getCutBitmapFile().getName();
		ModifySculptureParam param = new ModifySculptureParam(SharedPreferencesUtil.getUserId(activity.mContext), fileName,
				String.valueOf(Picture_Type.png));

		try {

			// Only WalletException is caught; anything else thrown here escapes execute.
			AcountActivity.onAvatarUploaded(activity, Wallet.getInstance(activity.mContext).upLoadAvatar(param, ImageManager.getCutBitmapFile()));

		} catch (WalletException e) {

			AcountActivity.onAvatarUploadFailed(activity, e.getResult());
		}
	}
}
