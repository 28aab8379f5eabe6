/*
 * Fetches Weibo content from the share interface and passes it to sendWeibo. Unlike the WeChat and
 * cancel handlers, it does not dismiss the share popup.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.share.ShareManager;

public class WeiboShareClickListener implements View.OnClickListener {
	final ShareManager shareManager;

	public WeiboShareClickListener(ShareManager shareManager) {
		this.shareManager = shareManager;
	}
	
	@Override
	public void onClick(View v) {
		String[] content = ShareManager.getShareInterface(shareManager).weibo();
		shareManager.sendWeibo(content);
	}
}
