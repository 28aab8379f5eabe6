/*
 * Marks the download service as no longer downloading and posts its notification again under id 1.
 * When showActivity is nonzero, the notification first gets the app name and a download-failed
 * text, and tapping it opens MainActivity.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.download.DownLoadService;
import com.tormenex.licai.ui.MainActivity;

public class DownloadNotificationTask implements Runnable {
    final int showActivity;
    final DownLoadService service;

    public DownloadNotificationTask(DownLoadService service, int showActivity) {
        this.service = service;
        this.showActivity = showActivity;
    }

    public void run() {
        DownLoadService.setDownloading(this.service, false);
        if (this.showActivity != 0) {
            DownLoadService.getNotification(this.service).setLatestEventInfo(DownLoadService.contextOf(this.service), this.service.getString(R.string.app_name), this.service.getString(R.string.download_fail), PendingIntent.getActivity(DownLoadService.contextOf(this.service), 0, new Intent(DownLoadService.contextOf(this.service), MainActivity.class), 268435456));
        }
        // This runs even when showActivity is zero, so the notification is posted again with the
        // content it already had.
        DownLoadService.getNotificationManager(this.service).notify(1, DownLoadService.getNotification(this.service));
    }
}
