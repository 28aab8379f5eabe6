/*
 * Background task that downloads the file at url with a Downloader built on the update dialog's
 * activity. It then passes the int that downFile returns to the dialog's progress update; the
 * download call blocks this worker until it returns.
 */
package unnamed;

import com.tormenex.licai.download.Downloader;
import com.tormenex.licai.ui.HBUpdateDialog;
import com.tormenex.licai.utils.BackgroundExecutor;

public class ApkDownloadTask extends BackgroundExecutor.Task {

    public ApkDownloadTask(
            HBUpdateDialog dialog, String id, int delay, String serial, String url) {

        super(id, delay, serial);
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void execute() {
        int downFile;
        downFile = new Downloader(HBUpdateDialog.getMainActivity(dialog)).downFile(url, null);
        HBUpdateDialog.invokeUpdateProgress(dialog, downFile);
    }

    final HBUpdateDialog dialog;
    final String url;
}
