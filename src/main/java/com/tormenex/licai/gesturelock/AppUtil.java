/*
 * Two static Android helpers for the gesture lock. One reads the screen width and height in
 * pixels, and the gesture views size their grid and drawing bitmap from that. The other reports
 * whether this app's process is currently running in the foreground.
 */
package com.tormenex.licai.gesturelock;

import android.app.ActivityManager;
import android.content.Context;
import android.view.WindowManager;

import java.util.List;

/**
 * 手势密码工具类
 * 
 */
public class AppUtil {

    /**
     * 获取手机屏幕分辨率
     * Display的getWidth()、getHeight()方法已被弃用
     * 
     * @param context
     * @return
     */
    @SuppressWarnings("deprecation")
	public static int[] getScreenDisplay(Context context) {
        // The array is always two long: index 0 holds the width and index 1 the height, in the
        // default display's current orientation.
        int[] resolution = new int[2];
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int width = windowManager.getDefaultDisplay().getWidth();
        @SuppressWarnings("deprecation")
        int height = windowManager.getDefaultDisplay().getHeight();
        resolution[0] = width;
        resolution[1] = height;
        return resolution;
    }

    /**
     * Scans the running processes for one whose name equals this package and whose importance is
     * foreground.
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();

        // Can return null, which is handled as not being in the foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name shoud be the same as in the AndroidManifest.xml file.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // Only the process named exactly as the package counts, so other processes of the
                // same app are not matched.
                return true;
            }
        }
        return false;
    }
}
