/*
 * Updates the download notification with a given progress value. Below 100 it shows the progress
 * text with a percent sign and an empty-intent PendingIntent. At 100 or above it shows the
 * finished message with a PendingIntent for the service's install intent and clears the
 * downloading flag. In both cases it then posts the notification under id 1.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.download.DownLoadService;

public class DownLoadServiceNotificationRunnable implements Runnable {
    final DownLoadService service;
    final float progress;

    public DownLoadServiceNotificationRunnable(DownLoadService service, float progress){
        this.service = service;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The check is >= 100, so any value of 100 or more counts as finished. For example, 100.0
        // shows the install entry, while 99.5 shows "…99.5%".
        if (progress >= 100) {
            DownLoadService.getNotification(service).setLatestEventInfo(DownLoadService.contextOf(service), service.getString(R.string.app_name),
                    service.getString(R.string.notifmsg) , PendingIntent.getActivity(DownLoadService.contextOf(service), 0, DownLoadService.buildInstallIntent(service),
                            PendingIntent.FLAG_CANCEL_CURRENT));
            // The downloading flag is cleared only here, in the finished branch.
            DownLoadService.setDownloading(service, false);
        } else {
            DownLoadService.getNotification(service).setLatestEventInfo(DownLoadService.contextOf(service), service.getString(R.string.app_name),
                    service.getString(R.string.latestvercontent) + progress + "%", PendingIntent.getActivity(DownLoadService.contextOf(service), 0,
                            new Intent(), PendingIntent.FLAG_CANCEL_CURRENT));
        }

        // Trigger the notification
        DownLoadService.getNotificationManager(service).notify(1, DownLoadService.getNotification(service));
    }
}
