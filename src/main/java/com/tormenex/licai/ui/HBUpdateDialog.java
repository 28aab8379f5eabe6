/*
 * Shows a full-width update dialog anchored to the bottom of the screen, whose cancel option can
 * be removed to force an update. setMainActivity must run before begainDownloadMust, because it
 * supplies the host activity and creates the DownLoadService intent. begainDownloadMust then
 * starts that service with the URL, calls updateBefore and runs an ApkDownloadTask on
 * BackgroundExecutor. Progress from postProgress or invokeUpdateProgress reaches the UI thread as
 * an ApkInstallRunnable. That happens only while the host is an active MainActivity or
 * HBWebViewActivity. The static accessors mirror the instance getters.
 */
package com.tormenex.licai.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.download.DownLoadService;
import com.tormenex.licai.ui.web.HBWebViewActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

import unnamed.ApkDownloadTask;
import unnamed.ApkInstallRunnable;
import unnamed.UpdateDialogClickListener;

public class HBUpdateDialog extends Dialog {

	private boolean mustUpdate;
	private String newVersionUrl;
	private AQuery queryHelper;
	/**
	 * Null until setMainActivity runs.
	 */
	public Intent mDownLoadIntent;
	private Activity mainActivity;

	/**
	 * May be null; begainDownloadMust checks it before calling it.
	 */
	private UpdateCallBack callBack;

	public interface UpdateCallBack {
		public void updateBefore(boolean mustUpdate);
		public void updateAfter();
	}

	public static Activity getMainActivity(HBUpdateDialog dialog) {
		return dialog.mainActivity;
	}

	public static UpdateCallBack getCallBack(HBUpdateDialog dialog) {
		return dialog.callBack;
	}

	public static boolean isMustUpdate(HBUpdateDialog dialog) {
		return dialog.mustUpdate;
	}

	public static String getNewVersionUrl(HBUpdateDialog dialog) {
		return dialog.newVersionUrl;
	}

	public static void invokeUpdateProgress(HBUpdateDialog dialog, int progress) {
		dialog.updateProgress(progress);
	}

	public void setMainActivity(Activity mainActivity, UpdateCallBack call) {
		this.mainActivity=mainActivity;
		this.callBack =call;
		// A fresh intent is built on every call, so extras from an earlier intent are dropped.
		mDownLoadIntent = new Intent(mainActivity, DownLoadService.class);
	}

	public void setNewVersionUrl(String newVersionUrl) {
		this.newVersionUrl = newVersionUrl;
	}

	public HBUpdateDialog(Context context) {
		/** 设置自定义dialog的样式 **/
		super(context, R.style.HB_Dialog);
		// The animation style is set on the window before the content view is attached.
		getWindow().setWindowAnimations(R.style.animinandout);
		initView(context);
		bindClicks();
	}

	private void bindClicks() {
		queryHelper.id(R.id.view_cancel_btn).clicked(clickListener)
		           .id(R.id.view_ok_btn).clicked(clickListener);
	}

	/**
	 * Although declared after the constructor, this initializer still runs before the constructor
	 * body, so bindClicks sees a non-null listener.
	 */
	private View.OnClickListener clickListener = new UpdateDialogClickListener(this);

	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view =inflater.inflate(R.layout.hb_view_update_dialog, null);
		setContentView(view);
		this.setCanceledOnTouchOutside(false);
		this.queryHelper = new AQuery(view);

		//靠下弹出
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		dialogWindow.setAttributes(lp);
	}
	public void setMustUpdate(boolean flag){
		mustUpdate=flag;
		// A forced update hides cancel and turns off cancelability, so neither the back key nor an
		// outside touch can dismiss the dialog.
		if(flag){
			queryHelper.id(R.id.view_cancel_btn).visibility(View.GONE);
			setCancelable(false);
		}else{
			// An optional update re-enables outside-touch cancel, which initView had turned off.
			queryHelper.id(R.id.view_cancel_btn).visibility(View.VISIBLE);
			setCancelable(true);
			setCanceledOnTouchOutside(true);
		}
	}

	public void setContent(String content) {
		queryHelper.id(R.id.view_content_desc).text(content);
	}

	public void begainDownloadMust(boolean flag,String url){
		// Throws NullPointerException if setMainActivity has not run, since mDownLoadIntent and
		// mainActivity are still null.
		mDownLoadIntent.putExtra("EXTRA_URL_TAG",url);
		mainActivity.startService(mDownLoadIntent);

		if(callBack!=null){
			// Passes the flag argument, not the mustUpdate field, so the two can differ.
			callBack.updateBefore(flag);
		}
		// The task gets this dialog and the same URL that was put in the service intent.
		BackgroundExecutor.execute(new ApkDownloadTask(this, "", 0, "", url));
	}


	public boolean isMustUpdate() {
		return mustUpdate;
	}

	public String getNewVersionUrl() {
		return newVersionUrl;
	}
	public Activity getMainActivity() {
		return mainActivity;
	}

	public UpdateCallBack getCallBack() {
		return callBack;
	}

	public void postProgress(int progress) {
		updateProgress(progress);
	}

	private void updateProgress(final int progress) {
		runOnUi(new ApkInstallRunnable(this, progress));
	}

	private void runOnUi(Runnable runnable) {
		// A null host fails both instanceof checks, so in that case, as with any other host type
		// or an inactive host, the runnable is dropped.
		if(mainActivity instanceof MainActivity) {
			if(((MainActivity) mainActivity).IsActivityActive())
				mainActivity.runOnUiThread(runnable);
		} else if(mainActivity instanceof HBWebViewActivity) {
			if(((HBWebViewActivity) mainActivity).IsActivityActive())
				mainActivity.runOnUiThread(runnable);
		}
	}
}
