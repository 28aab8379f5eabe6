/*
 * Download listener that passes each progress update from the downloader to the owning task's
 * service, which broadcasts it.
 */
package unnamed;

import com.tormenex.licai.download.DownLoadService;
import com.tormenex.licai.download.Downloader.DownloadListener;

class DownLoadServiceProgressListener implements DownloadListener{
    final DownLoadServiceTask task;

    DownLoadServiceProgressListener(DownLoadServiceTask task){
        this.task = task;
    }

    @Override
    public void update(int progress) {
        DownLoadService.invokeBroadcastProgress(task.service, progress);
    }
}
