/*
 * Runs one APK download at a time as an unbound Android service, reporting progress through an
 * in-app broadcast and a status-bar notification. onStartCommand reads the URL from the intent,
 * sets the downloading flag and hands BackgroundExecutor a task that is given the service itself.
 * The public static accessors expose the URL, context, notification objects and the progress and
 * install-intent helpers to code outside this class. Progress and notification work is posted to
 * the main looper. onDestroy cancels queued work under the same "notification" key and removes the
 * notification by NOTIFICATION_ID.
 */
package com.tormenex.licai.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.tormenex.licai.R;
import com.tormenex.licai.utils.BackgroundExecutor;

import java.io.IOException;

import unnamed.DownLoadServiceNotificationRunnable;
import unnamed.DownLoadServiceTask;
import unnamed.DownloadNotificationTask;

public class DownLoadService extends Service {

	/**
	 * onDestroy removes the status-bar entry by this id.
	 */
	public static final int NOTIFICATION_ID = 1;
	public static final int DOWNLOAD_FINISHED = 100;
	public static final String EXTRA_URL_TAG = "EXTRA_URL_TAG";
	public static final String APPLICATION_VND_ANDROID_PACKAGE_ARCHIVE = "application/vnd.android.package-archive";

	private String downloadUrl;
	/**
	 * Volatile so a value stored through setDownloading on another thread is seen by the check in
	 * onStartCommand.
	 */
	private volatile boolean downloading;

	private Context context;
	private NotificationManager notificationManager;
	private Notification notification;
	/**
	 * Tied to the main looper, so posted runnables run on the UI thread whichever thread calls
	 * broadcastProgress or postProgressUpdate.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	// Accessors used by the download tasks, which live in another package.
	public static String getDownloadUrl(DownLoadService service) {
		return service.downloadUrl;
	}

	public static void invokeBroadcastProgress(DownLoadService service, float progress) {
		service.broadcastProgress(progress);
	}

	public static void invokePostProgress(DownLoadService service, int percentage) {
		service.postProgressUpdate(percentage);
	}

	/**
	 * Returns the value just stored, not the previous one.
	 */
	public static boolean setDownloading(DownLoadService service, boolean downloading) {
		service.downloading = downloading;
		return downloading;
	}

	public static Context contextOf(DownLoadService service) {
		return service.context;
	}

	public static Intent buildInstallIntent(DownLoadService service) {
		return service.buildInstallIntent();
	}

	public static Notification getNotification(DownLoadService service) {
		return service.notification;
	}

	public static NotificationManager getNotificationManager(DownLoadService service) {
		return service.notificationManager;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		context = getApplicationContext();
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notification = new Notification(R.drawable.ic_launcher, getString(R.string.share_initiate_download), System.currentTimeMillis());
		// FLAG_AUTO_CANCEL makes the system remove the notification when the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.defaults = 64;
		downloading = false;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// A start while a download runs is ignored, so only one URL is fetched at a time; a null
		// intent, which Android passes when it restarts a sticky service, carries no URL.
		if (downloading || intent == null) {
			return super.onStartCommand(intent, flags, startId);
		}

		downloadUrl = intent.getStringExtra(EXTRA_URL_TAG);
		downloading = true;
		BackgroundExecutor.execute(new DownLoadServiceTask(this,
				"notification", 0, ""));
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Uses the same "notification" key given to the task in onStartCommand.
		BackgroundExecutor.cancelAll("notification", true);
		notificationManager.cancel(NOTIFICATION_ID);
	}

	private void broadcastProgress(float progress) {

		Intent intent = new Intent();
		intent.setAction("com.tormenex.licai.ACTION_CAST_UPDATE");
		// Receivers must register for this action and read the float under this exact key;
		// LocalBroadcastManager delivers only inside this app's process.
		intent.putExtra("com.zhidou.smart.ui.MainActivity.EXTRA_DATA_PROGRESS",
				progress);
		LocalBroadcastManager.getInstance(DownLoadService.this).sendBroadcast(
				intent);
		mainHandler.post(new DownLoadServiceNotificationRunnable(DownLoadService.this, progress));
	}

	private void postProgressUpdate(int percentage) {

		mainHandler.post(new DownloadNotificationTask(this, percentage));
	}

	private Intent buildInstallIntent() {
		// Both Downloader instances built here resolve the same cache path, so they point at the
		// file a download wrote.
		makeApkExecutable(new Downloader(getApplicationContext())
				.getApkFile().getAbsolutePath());
		Intent obtainedIntent = new Intent();
		// NEW_TASK is required because the activity is started from a non-activity context.
		obtainedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		obtainedIntent.setAction(Intent.ACTION_VIEW);
		obtainedIntent.setDataAndType(
				Uri.fromFile(new Downloader(getApplicationContext())
						.getApkFile()), APPLICATION_VND_ANDROID_PACKAGE_ARCHIVE);

		return obtainedIntent;
	}

	private void makeApkExecutable(String path) {
		// Mode 644 gives the owner read-write access and everyone else read access.
		String command[] = { "chmod", "644", path };
		ProcessBuilder builder = new ProcessBuilder(command);
		Process process = null;
		try {
			process = builder.start();
			process.waitFor();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			// Restores the interrupt flag; neither failure reaches the caller, so
			// buildInstallIntent builds the intent either way.
			Thread.currentThread().interrupt();
		} finally {
			if (process != null) {
				process.destroy();
			}
		}
	}

}
