/*
 * Loads the wallet_check native library at class initialization so that the native methods
 * get3DESKey and get3DESVi can resolve.
 */
package com.tormenex.licai.utils;

import android.content.Context;

/**
 * JNI 方法获取密钥类
 */
public class JNIUtils {
	static {
		System.loadLibrary("wallet_check");
	}

	/**
	 * 获取安全算法key
	 */
	public static native String get3DESKey(Context c);

	/**
	 * 获取安全算法iv
	 */
	public static native String get3DESVi(Context c);
}
