/*
 * Fetches a file over HTTP into the app's external cache directory under one fixed name and
 * reports progress through a timer. downFile deletes any earlier copy, opens the stream with
 * getInputStreamFromURL, which stores the connection in a field, then has writeFile copy it in 4
 * KB chunks while counting bytes. writeFile reads the content length from that stored connection,
 * so it must follow getInputStreamFromURL on the same instance. When a listener is given, a
 * progress task receiving this instance, the file size and the listener is scheduled on the
 * instance's Timer. Outcomes are reported as 0 or -1 instead of exceptions.
 */
package com.tormenex.licai.download;

import android.content.Context;

import com.tormenex.licai.utils.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;

import unnamed.DownloadProgressTask;

public class Downloader {

    private Context context;
    private HttpURLConnection connection;
    private String cacheDirPath;
    /**
     * Volatile because the download loop writes it while the progress task, running on the Timer's
     * own thread, reads it through getDownloadedBytes.
     */
    private volatile int downloadedBytes;

    /**
     * One Timer per Downloader; its single background thread runs every progress task this
     * instance schedules.
     */
    private Timer timer;

    public static final String FILE_NAME = "TormenexWallet.apk";
    private static final String TAG = "downloader";

    // Accessors used by the progress task, which lives in another package.
    public static int getDownloadedBytes(Downloader downloader) {
        return downloader.downloadedBytes;
    }

    public static Timer getTimer(Downloader downloader) {
        return downloader.timer;
    }

    public Downloader(Context context) {
        this.context = context;
        // The trailing slash lets later paths be built by plain concatenation with a file name.
        this.cacheDirPath = this.context.getExternalCacheDir() + "/";
        this.timer = new Timer();
    }

    /**
     * Same path createFile(FILE_NAME) produces, so a fresh instance finds the APK an earlier
     * instance wrote.
     */
    public File getApkFile() {
        return new File(cacheDirPath + FILE_NAME);
    }

    /**
     * Returns 0 once the file is written and -1 on any failure: a stream that couldn't be opened,
     * a failed write, or an exception.
     */
    public int downFile(String uri, DownloadListener listener) {
        InputStream is = null;

        try {
            if (isFileExist(FILE_NAME)) {
                deleteFile(FILE_NAME);
            }
            is = getInputStreamFromURL(uri);
            if (is == null) {
                return -1;
            }
            File file = writeFile(FILE_NAME, is, listener);
            if (file == null) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
            return -1;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        }
    }

    public InputStream getInputStreamFromURL(String strURL) {
        InputStream inputStream = null;
        URL connectURL;
        try {
            connectURL = new URL(strURL);
            // Kept in a field because writeFile reads its content length; writeFile on an instance
            // with no opened connection hits a null connection and returns null.
            connection = (HttpURLConnection) connectURL.openConnection();
            // Asks the server not to compress, so the bytes read match the Content-Length used for
            // progress.
            connection.setRequestProperty("Accept-Encoding", "identity");
            inputStream = connection.getInputStream();
        } catch (MalformedURLException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
        // Null after a malformed URL or I/O error; downFile treats that as failure.
        return inputStream;
    }

    public File writeFile(String fileName, InputStream input, DownloadListener listener) {
        File file = null;
        OutputStream output = null;
        try {
            file = createFile(fileName);
            output = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            // getContentLength gives -1 when the server sends no length; the value goes to the
            // progress task unchanged.
            int fileSize = connection.getContentLength();

            // Reset before scheduling, because the task's first run has zero delay and must not
            // see a count left from an earlier download on this instance.
            downloadedBytes = 0;
            if (listener != null) {
                DownloadProgressTask task = new DownloadProgressTask(this,
                        fileSize, listener);
                // First run at once, then every 500 ms.
                timer.schedule(task, 0, 500);
            }

            while (true) {
                int numread = input.read(buffer);
                // read returns -1 at end of stream; for example a 10,000-byte body may arrive as
                // 4096, 4096 and 1808 bytes, then -1 ends the loop with downloadedBytes at 10,000.
                if (numread <= 0) {
                    break;
                }
                downloadedBytes += numread;
                output.write(buffer, 0, numread);
            }
            output.flush();
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
            return null;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        }

        return file;
    }


    public File createFile(String filename) throws IOException {
        File file = new File(cacheDirPath + filename);
        // A false result for an existing file is ignored; the FileOutputStream opened next
        // truncates it anyway.
        file.createNewFile();
        return file;
    }

    public boolean isFileExist(String filename) {

        File file = new File(cacheDirPath + filename);
        return file.exists();
    }

    public void deleteFile(String filename) {
        File file = new File(cacheDirPath + filename);
        delete(file);
    }

    public void delete(File file) {
        if (file.isFile()) {
            Log.d(TAG, "delete file -- " + file.getName());
            file.delete();
            return;
        }

        // File.delete fails on a non-empty directory, so children are removed first and the
        // directory last.
        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            // listFiles returns null on an I/O error, handled the same as an empty directory.
            if (childFiles == null || childFiles.length == 0) {
                Log.d(TAG, "delete file dir-- " + file.getName());
                file.delete();
                return;
            }

            for (File childFile : childFiles) {
                delete(childFile);
            }
            file.delete();
        }
    }

    /**
     * Callback passed to the progress task together with the file size.
     */
    public interface DownloadListener {
        void update(int percent);
    }
}
