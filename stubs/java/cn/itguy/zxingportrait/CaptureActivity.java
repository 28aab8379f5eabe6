// Stand-in for zxingportrait's QR scanner screen (cn.itguy.zxingportrait.CaptureActivity), in the
// form the app's ScanActivity uses: an app screen (BaseActivity). The camera is a device: there is
// none here. The text the camera would decode comes from the extra EXTRA_DECODED_TEXT, which a test
// or run sets; it reaches handleDecode once, from the main looper, as a decode would.
package cn.itguy.zxingportrait;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseActivity;

public class CaptureActivity extends BaseActivity {
	public static final String EXTRA_DECODED_TEXT = "cn.itguy.zxingportrait.DECODED_TEXT";

	@Override
	public void contentView() {
		setContentView(R.layout.layout_activity_capture);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		final String text = getIntent().getStringExtra(EXTRA_DECODED_TEXT);
		if (text != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), null, 1f);
				}
			});
		}
	}

	public void handleDecode(Result result, Bitmap barcode, float scaleFactor) {
	}

	/** There is no camera preview to restart. */
	public void restartPreviewAfterDelay(long delayMs) {
	}
}
