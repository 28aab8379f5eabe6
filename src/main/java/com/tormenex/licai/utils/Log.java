/*
 * Wraps android.util.Log so that messages are written only when the app is debuggable, and every
 * tag gets a fixed prefix. The flag starts false and is set by initialize, which reads
 * FLAG_DEBUGGABLE from the app's own ApplicationInfo. Until initialize is called, every method
 * drops its message and returns 0.
 */
package com.tormenex.licai.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 日志输出类
 */
public final class Log {

    private static boolean debuggable = false;

    /**
     * 初始化用于判断是否开发环境，开发环境才显示日志
     *
     * @param context
     */
    public static void initialize(Context context) {
        // Calling this again re-reads the flag from the package manager.
        debuggable = isDebuggable(context);
    }

    public static int v(String tag, String msg) {
        // Every tag gets the "Tormenex-" prefix: "数据库" becomes "Tormenex-数据库". When logging is
        // suppressed the call returns 0.
        return (debuggable ? android.util.Log.v("Tormenex-" + tag, msg) : 0);
    }

    public static int v(String tag, String msg, Throwable thr) {
        return (debuggable ? android.util.Log.v("Tormenex-" + tag, msg, thr) : 0);
    }

    public static int d(String tag, String msg) {
        return (debuggable ? android.util.Log.d("Tormenex-" + tag, msg) : 0);
    }

    public static int d(String tag, String msg, Throwable thr) {
        return (debuggable ? android.util.Log.d("Tormenex-" + tag, msg, thr) : 0);
    }

    public static int i(String tag, String msg) {
        return (debuggable ? android.util.Log.i("Tormenex-" + tag, msg) : 0);
    }

    public static int i(String tag, String msg, Throwable thr) {
        return (debuggable ? android.util.Log.i("Tormenex-" + tag, msg, thr) : 0);
    }

    public static int w(String tag, String msg) {
        return (debuggable ? android.util.Log.w("Tormenex-" + tag, msg) : 0);
    }

    public static int w(String tag, String msg, Throwable thr) {
        return (debuggable ? android.util.Log.w("Tormenex-" + tag, msg, thr) : 0);
    }

    /**
     * Unlike the other overloads, this one logs only a Throwable, with no message.
     */
    public static int w(String tag, Throwable t) {
        return (debuggable ? android.util.Log.w("Tormenex-" + tag, t) : 0);
    }

    public static int e(String tag, String msg) {
        return (debuggable ? android.util.Log.e("Tormenex-" + tag, msg) : 0);
    }

    public static int e(String tag, String msg, Throwable thr) {
        return (debuggable ? android.util.Log.e("Tormenex-" + tag, msg, thr) : 0);
    }

    /**
     * 判断是否为开发环境，开发环境才显示日志
     * @param context
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            // Tests the FLAG_DEBUGGABLE bit, which the build sets from the manifest's debuggable
            // attribute.
            debuggable = 0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE);
        } catch (PackageManager.NameNotFoundException e) {

        }
        // If the package lookup throws NameNotFoundException, the method returns false, so logging
        // stays off.
        return debuggable;
    }
}
