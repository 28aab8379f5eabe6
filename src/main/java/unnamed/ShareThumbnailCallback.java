/*
 * Completes a WeChat share once the share image has loaded. It scales the image to a 120 by 120
 * thumbnail, stores its bytes on the task's message, and sends the request either to the timeline
 * or to a chat session, depending on the task's toTimeline flag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.tormenex.licai.utils.BaseHelper.loadsuccessedInterface;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.platformtools.Util;

class ShareThumbnailCallback implements loadsuccessedInterface {
	final WeChatShareTask task;
	
	ShareThumbnailCallback(WeChatShareTask task) {
		this.task = task;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void Successed(Bitmap bitmap) {
		Log.d("ShareManager", bitmap.getWidth() + " * " + bitmap.getHeight());
		// createScaledBitmap with filtering on forces a 120 by 120 size, so a non-square image is
		// stretched rather than cropped.
		Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
		task.message.thumbData = Util.bmpToByteArray(thumb, false);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = task.message;
		req.scene = task.toTimeline ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		task.wxApi.sendReq(req);
	}
}
