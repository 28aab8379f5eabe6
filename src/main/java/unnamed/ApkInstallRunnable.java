/*
 * Runs after an update download. It notifies any update callback, and when the result code is 0 it
 * asks the system to install the downloaded APK and then closes the app's activities.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.tormenex.licai.download.Downloader;
import com.tormenex.licai.ui.HBUpdateDialog;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.web.HBWebViewActivity;

public class ApkInstallRunnable implements Runnable {

    public ApkInstallRunnable(HBUpdateDialog dialog, int result) {
        this.dialog = dialog;
        this.resultCode = result;
    }

    @Override
    public void run() {
        // The callback is optional, and updateAfter fires whatever the result code is.
        if (HBUpdateDialog.getCallBack(dialog) != null) {
            HBUpdateDialog.getCallBack(dialog).updateAfter();
        }
        // Any nonzero code skips installation and leaves the activity open.
        if (resultCode == 0) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new Downloader(HBUpdateDialog.getMainActivity(dialog)).getApkFile()),
                    "application/vnd.android.package-archive");
            HBUpdateDialog.getMainActivity(dialog).startActivity(intent);
            // From the web view activity, every activity is finished through the application;
            // otherwise only the hosting activity ends.
            if (HBUpdateDialog.getMainActivity(dialog) instanceof HBWebViewActivity) {
                ((WalletApplication) HBUpdateDialog.getMainActivity(dialog).getApplication()).finishAll();
            } else {
                HBUpdateDialog.getMainActivity(dialog).finish();
            }
        }
    }

    final HBUpdateDialog dialog;
    final int resultCode;
}
