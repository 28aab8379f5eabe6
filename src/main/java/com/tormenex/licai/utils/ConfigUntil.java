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

    public static String getSignature(Activity activity) {
        String localSignature = "";
        try {
            Signature localSignatures[] = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(),
                            PackageManager.GET_SIGNATURES).signatures;
            localSignature = localSignatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
            Log.d("ConfigUntil", localNameNotFoundException.getMessage(),
                    localNameNotFoundException);
        }
        Log.d("ConfigUntil", "signature: " + localSignature);
        return localSignature;
    }

    public static boolean isAddShortCut(Activity activity) {
        String AUTHORITY = "com.android.launcher2.settings";
        Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/favorites?notify=true");
        Cursor cursor = activity.getContentResolver().query(CONTENT_URI, new String[] {
                "title", "iconResource"
        }, "title=?", new String[] {
            activity.getResources().getString(R.string.app_title)
        }, null);

        boolean exist = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        return exist;
    }

    public static void addShortCut(Activity activity) {
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                activity.getResources().getString(R.string.app_title));

        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON,
                Intent.ShortcutIconResource.fromContext(activity, R.drawable.ic_launcher_swing));

        shortcut.putExtra("duplicate", false);

        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(activity, R.drawable.ic_launcher_swing));

        // 指定当用户点击快捷方式时执行的 activity
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(activity, MainActivity.class);

        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);

        activity.sendBroadcast(shortcut);
    }

    public static int dip2px(Context paramContext, float paramFloat) {
        return (int) (0.5F + paramFloat
                * paramContext.getResources().getDisplayMetrics().density);
    }

    public static int px2dip(Context paramContext, float paramFloat) {
        return (int) (0.5F + paramFloat
                / paramContext.getResources().getDisplayMetrics().density);
    }

    public static boolean isSimExist(Context paramContext) {
        TelephonyManager localTelephonyManager = (TelephonyManager) paramContext
                .getSystemService(Context.TELEPHONY_SERVICE);
        switch (localTelephonyManager.getSimState()) {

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
     * @param paramString
     * @return
     */
    public static boolean containChineseCharacter(String paramString) {
        boolean bln = false;
        char[] arrayOfChar = paramString.toCharArray();
        for (char c : arrayOfChar) {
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
     * @param paramActivity
     * @return
     */
    public static String getSign(Context paramActivity) {

        String str = "";
        try {
            Signature localSignature = paramActivity.getPackageManager()
                    .getPackageInfo("com.tormenex.licai",
                            PackageManager.GET_SIGNATURES).signatures[0];
            str = localSignature.toCharsString();
            Log.d("ConfigUntil", str);
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
        }
        return str;
    }

    public static String getMetaData(Context paramContext) {

        try {
            PackageManager localPackageManager = paramContext.getPackageManager();
            ApplicationInfo localApplicationInfo = localPackageManager
                    .getApplicationInfo(paramContext.getPackageName(),
                            PackageManager.GET_META_DATA);
            Object localObject = localApplicationInfo.metaData.get("CHANNEL");
            if (localObject != null) {

                Log.d("ConfigUntil", "meta:" + localObject.toString());
                return localObject.toString();
            }
        } catch (Exception localException) {
            Log.e("ConfigUntil", localException.getMessage(), localException);
        }
        return "WEBSITE";
    }

    // 判断是否是汉字
    public static boolean isChinese(String numString) {
        char[] arrayOfChar = numString.toCharArray();
        for (char c : arrayOfChar) {
            if ((c < 19968) || (c > 40959)) {
                return false;
            }
        }
        return true;
    }

    public static DisplayMetrics getDeviceDisplayMetrics(Activity paramActivity) {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        paramActivity.getWindowManager().getDefaultDisplay()
                .getMetrics(localDisplayMetrics);
        return localDisplayMetrics;
    }

    /***
     * 获取屏幕的宽高
     * 
     * @param mContext
     * @return
     */
    public static int[] getScreenWidthAndHeight(Context mContext) {
        WindowManager localWindowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);

        int[] arrayOfInt = new int[2];
        arrayOfInt[0] = localDisplayMetrics.widthPixels;
        arrayOfInt[1] = localDisplayMetrics.heightPixels;
        return arrayOfInt;
    }
}
