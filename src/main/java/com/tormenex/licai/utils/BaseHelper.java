package com.tormenex.licai.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 支付结果提示、JSON解析、收起键盘和分享图片加载的小工具
 */
public class BaseHelper {

	public static void log(String tag, String msg) {
		Log.i(tag, msg);
	}

	/**
	 * An unparsable string gives an empty object, so optString answers "".
	 */
	public static JSONObject string2JSON(String str) {
		try {
			return new JSONObject(str);
		} catch (JSONException e) {
			Log.e("BaseHelper", e.getMessage(), e);
			return new JSONObject();
		}
	}

	public static void showDialog(Context context, String title, String message, int icon) {
		new AlertDialog.Builder(context)
				.setIcon(icon)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton("确定", null)
				.show();
	}

	public static void hideSoftInput(IBinder token, Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(token, 0);
	}

	/**
	 * Loads the image at an http(s) url or a local path on the calling thread, then hands it to
	 * the callback. A failed load is logged and the callback is not called.
	 */
	public static void GetLocalOrNetBitmap(String url, loadsuccessedInterface callback) {
		Bitmap bitmap = null;
		if (url.startsWith("http")) {
			try {
				InputStream in = new URL(url).openStream();
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
			} catch (IOException e) {
				Log.e("BaseHelper", e.getMessage(), e);
			}
		} else {
			bitmap = BitmapFactory.decodeFile(url);
		}
		if (bitmap != null) {
			callback.Successed(bitmap);
		}
	}

	public interface loadsuccessedInterface {
		void Successed(Bitmap bitmap);
	}
}
