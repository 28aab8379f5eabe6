/*
 * Click handler that forwards to the share interface's qq() method. Unlike the WeChat handlers, it
 * leaves the share popup open.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.share.ShareManager;

public class QQShareClickListener implements View.OnClickListener {
	final ShareManager shareManager;

	public QQShareClickListener(ShareManager shareManager) {
		this.shareManager = shareManager;
	}
	
	@Override
	public void onClick(View v) {
		ShareManager.getShareInterface(shareManager).qq();
	}
}
