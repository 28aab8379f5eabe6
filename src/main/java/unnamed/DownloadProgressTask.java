/*
 * Timer task that reports download progress as a whole percentage and cancels the downloader's
 * timer once it reaches 100.
 */
package unnamed;

import com.tormenex.licai.download.Downloader;
import com.tormenex.licai.download.Downloader.DownloadListener;

import java.util.TimerTask;

public class DownloadProgressTask extends TimerTask {
    final Downloader downloader;
    final DownloadListener listener;
    final int total;

    public DownloadProgressTask(Downloader downloader, int total, DownloadListener listener) {
        this.downloader = downloader;
        this.total = total;
        this.listener = listener;
    }

    public void run() {
        // The multiply is done in long so large byte counts cannot overflow an int. For example,
        // 3,000,000 of 4,000,000 bytes gives 75. The division truncates, and a zero total throws
        // ArithmeticException.
        int downloaded = (int) (((long) Downloader.getDownloadedBytes(this.downloader) * 100) / this.total);
        this.listener.update(downloaded);
        if (downloaded >= 100) {
            Downloader.getTimer(this.downloader).cancel();
        }
    }
}
