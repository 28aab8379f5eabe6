/*
 * Dismisses the share popup, asks the share interface for its WeChat content, and passes that
 * string array to sendWeiXinFriend. It uses the same content source as the group handler; only the
 * send method differs.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.share.ShareManager;

public class WeChatFriendClickListener implements View.OnClickListener {
	final ShareManager shareManager;

	public WeChatFriendClickListener(ShareManager shareManager) {
		this.shareManager = shareManager;
	}
	
	@Override
	public void onClick(View v) {
		ShareManager.getPopupWindow(shareManager).dismiss();
		String[] content = ShareManager.getShareInterface(shareManager).wechat();
		shareManager.sendWeiXinFriend(content);
	}
}
