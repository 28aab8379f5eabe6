package com.tormenex.licai.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 头像裁剪：把图片交给系统裁剪，裁成正方形的 png 写到 ImageManager.getCutBitmapFile()，
 * 结果回到 onActivityResult 的请求码 2。
 */
public class CutPhotoUtil {

	public static void cutPhoto(Activity activity, Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		intent.putExtra("output", Uri.fromFile(ImageManager.getCutBitmapFile()));
		intent.putExtra("outputFormat", "PNG");
		activity.startActivityForResult(intent, 2);
	}
}
