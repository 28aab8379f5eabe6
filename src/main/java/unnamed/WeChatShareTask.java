/*
 * Background task that holds a prepared WeChat message, the timeline flag and the API handle, and
 * starts loading the image from ShareManager's image URL. ShareThumbnailCallback reads these three
 * fields after the image loads, so the message is sent only once the bitmap arrives.
 */
package unnamed;

import com.tormenex.licai.share.ShareManager;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.BaseHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXMediaMessage;

public class WeChatShareTask extends Task {

	final ShareManager shareManager;

	final WXMediaMessage message;
	final boolean toTimeline;
	final IWXAPI wxApi;
	
	
	public WeChatShareTask(ShareManager shareManager, String id, int delay, String serial, WXMediaMessage message, boolean toTimeline, IWXAPI wxApi) {
		super(id, delay, serial);
		
		this.shareManager = shareManager;
		this.message = message;
		this.toTimeline = toTimeline;
		this.wxApi = wxApi;
	}
	
	@Override
	public void execute() {
		BaseHelper.GetLocalOrNetBitmap(shareManager.getmIageurl(), new ShareThumbnailCallback(this));
	}
}
