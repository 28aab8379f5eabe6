/*
 * Static helpers that read facts about the installed package and the device (signing certificate,
 * manifest meta-data, SIM state, screen size), convert between dip and pixels, test strings
 * against a fixed character range, and create a launcher shortcut. The methods share no state, and
 * each call takes the Context or Activity it needs. Both isAddShortCut and addShortCut use
 * R.string.app_title as the shortcut title, so the query only finds a shortcut that carries the
 * name addShortCut gives it.
 */
package com.tormenex.licai.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.MainActivity;

public class ConfigUntil {

    /**
     * Returns the first signing certificate of the calling Activity's own package, as the string
     * from Signature.toCharsString. If the package lookup throws NameNotFoundException, the error
     * is logged and the empty string is returned.
     */
    public static String getSignature(Activity activity) {
        String signature = "";
        try {
            Signature signatures[] = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(),
                            PackageManager.GET_SIGNATURES).signatures;
            signature = signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("ConfigUntil", e.getMessage(),
                    e);
        }
        Log.d("ConfigUntil", "signature: " + signature);
        return signature;
    }

    /**
     * Reports whether a shortcut titled R.string.app_title exists by querying the favorites table
     * of the provider under the fixed authority below. A null cursor, as when no provider answers
     * to that authority, gives false.
     */
    public static boolean isAddShortCut(Activity activity) {
        String AUTHORITY = "com.android.launcher2.settings";
        Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/favorites?notify=true");
        Cursor cursor = activity.getContentResolver().query(CONTENT_URI, new String[] {
                "title", "iconResource"
        }, "title=?", new String[] {
            activity.getResources().getString(R.string.app_title)
        }, null);

        // One or more matching rows means the shortcut exists. The cursor is closed before
        // returning so the query does not leak it.
        boolean exist = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        return exist;
    }

    /**
     * Broadcasts an install-shortcut request named R.string.app_title whose target starts
     * MainActivity.
     */
    public static void addShortCut(Activity activity) {
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                activity.getResources().getString(R.string.app_title));

        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON,
                Intent.ShortcutIconResource.fromContext(activity, R.drawable.ic_launcher_swing));

        // Setting duplicate to false asks the receiving launcher not to add a second shortcut with
        // the same name.
        shortcut.putExtra("duplicate", false);

        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(activity, R.drawable.ic_launcher_swing));

        // 指定当用户点击快捷方式时执行的 activity
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // Action MAIN, category LAUNCHER and RESET_TASK_IF_NEEDED make the shortcut start
        // MainActivity the way a launcher icon would.
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(activity, MainActivity.class);

        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);

        activity.sendBroadcast(shortcut);
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast truncates, which rounds
     * positive results to the nearest pixel. For example, 10.3 dp at density 2.0 gives 20.6 + 0.5
     * = 21.1, so 21.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (0.5F + dpValue
                * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Inverse of dip2px: divides by the density, with the same +0.5 rounding. For example, 45 px
     * at density 2.0 gives 22.5 + 0.5 = 23.0, so 23.
     */
    public static int px2dip(Context context, float pxValue) {
        return (int) (0.5F + pxValue
                / context.getResources().getDisplayMetrics().density);
    }

    public static boolean isSimExist(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY gives true. ABSENT, UNKNOWN and every other state, such as a locked
        // SIM, end at return false.
        switch (telephonyManager.getSimState()) {

            case TelephonyManager.SIM_STATE_ABSENT:
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                break;
            case TelephonyManager.SIM_STATE_READY:
                return true;
        }
        return false;
    }

    /**
     * 检查是否包含中文字符
     * 
     * @param text
     * @return
     */
    public static boolean containChineseCharacter(String text) {
        boolean bln = false;
        char[] chars = text.toCharArray();
        // Returns true at the first char whose code lies in the inclusive range 19968 to 40959. An
        // empty string gives false.
        for (char c : chars) {
            if ((c >= 19968) && (c <= 40959)) {
                bln = true;
                break;
            }
        }
        return bln;
    }

    /**
     * 获取证书指印
     * 
     * @param context
     * @return
     */
    public static String getSign(Context context) {

        String str = "";
        try {
            // Unlike getSignature, this reads the certificate of the fixed package name below
            // rather than context's own package. It returns the empty string when that package is
            // not found.
            Signature signature = context.getPackageManager()
                    .getPackageInfo("com.tormenex.licai",
                            PackageManager.GET_SIGNATURES).signatures[0];
            str = signature.toCharsString();
            Log.d("ConfigUntil", str);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return str;
    }

    public static String getMetaData(Context context) {

        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // Reads the CHANNEL entry from the application's manifest meta-data. Any exception,
            // including one from a missing meta-data bundle, or a null CHANNEL value leads to the
            // default WEBSITE.
            Object channel = appInfo.metaData.get("CHANNEL");
            if (channel != null) {

                Log.d("ConfigUntil", "meta:" + channel.toString());
                return channel.toString();
            }
        } catch (Exception e) {
            Log.e("ConfigUntil", e.getMessage(), e);
        }
        return "WEBSITE";
    }

    // 判断是否是汉字
    public static boolean isChinese(String numString) {
        // The reverse test of containChineseCharacter: every char must lie in 19968 to 40959. So
        // an empty string returns true, and a single char outside the range returns false.
        char[] chars = numString.toCharArray();
        for (char c : chars) {
            if ((c < 19968) || (c > 40959)) {
                return false;
            }
        }
        return true;
    }

    public static DisplayMetrics getDeviceDisplayMetrics(Activity activity) {
        // Fills metrics from the default display of this Activity's window manager; the sizes are
        // in pixels.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);
        return metrics;
    }

    /***
     * 获取屏幕的宽高
     * 
     * @param mContext
     * @return
     */
    public static int[] getScreenWidthAndHeight(Context mContext) {
        // Returns a two-element array, index 0 the width and index 1 the height in pixels. It
        // reads the default display through the window service rather than through an Activity.
        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        int[] arrayOfInt = new int[2];
        arrayOfInt[0] = metrics.widthPixels;
        arrayOfInt[1] = metrics.heightPixels;
        return arrayOfInt;
    }
}
