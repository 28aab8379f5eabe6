/*
 * Background task that runs one download for the service. It marks the service as downloading,
 * downloads from the service's URL, and reports the length the downloader returns.
 */
package unnamed;

import com.tormenex.licai.download.DownLoadService;
import com.tormenex.licai.download.Downloader;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class DownLoadServiceTask extends Task {
    final DownLoadService service;

    public DownLoadServiceTask(DownLoadService service, String id, int delay, String serial){
        super(id, delay, serial);
        this.service = service;
    }

    @Override
    public void execute() {
        // The flag is set before the download starts, and only the notification runnable clears it
        // again, once progress reaches 100.
        DownLoadService.setDownloading(service, true);
        Downloader loader = new Downloader(DownLoadService.contextOf(service));
        int length = loader.downFile(DownLoadService.getDownloadUrl(service), new DownLoadServiceProgressListener(this));
        // Runs after downFile returns, with the length downFile gave back.
        DownLoadService.invokePostProgress(service, length);
    }
}
