package com.tormenex.licai.scan.goole.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.itguy.zxingportrait.CaptureActivity;

import com.google.zxing.Result;

/**
 * Scans a K code for the K-code screen: the decoded text goes back to the caller under EXTRA.
 */
public class ScanKcodeActivity extends CaptureActivity {
	public static final String EXTRA = "com.tormenex.licai.scan.goole.zxing.ScanKcodeActivity.EXTRA";

	@Override
	public void handleDecode(Result result, Bitmap barcode, float scaleFactor) {
		super.handleDecode(result, barcode, scaleFactor);
		setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA, result.getText()));
		finish();
	}
}
