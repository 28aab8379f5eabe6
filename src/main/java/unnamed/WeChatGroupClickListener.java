/*
 * Follows the same steps as the friend handler, dismissing the popup and fetching the wechat()
 * content, but sends through sendWeiXinGroup. The popup is dismissed before the content is
 * requested.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.share.ShareManager;

public class WeChatGroupClickListener implements View.OnClickListener {

	final ShareManager shareManager;

	public WeChatGroupClickListener(ShareManager shareManager) {
		this.shareManager = shareManager;
	}
	
	@Override
	public void onClick(View v) {
		ShareManager.getPopupWindow(shareManager).dismiss();
		String[] content = ShareManager.getShareInterface(shareManager).wechat();
		shareManager.sendWeiXinGroup(content);
	}
}
