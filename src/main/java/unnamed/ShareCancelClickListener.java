/*
 * Cancels sharing by dismissing the share popup and saving -1 as the share source in shared
 * preferences, which overwrites any share source recorded earlier.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.share.ShareManager;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ShareCancelClickListener implements View.OnClickListener {
	final ShareManager shareManager;

	public ShareCancelClickListener(ShareManager shareManager) {
		this.shareManager = shareManager;
	}
	
	@Override
	public void onClick(View v) {
		ShareManager.getPopupWindow(shareManager).dismiss();
		SharedPreferencesUtil.saveShareFrom(ShareManager.getActivity(shareManager), -1);
	}
}
