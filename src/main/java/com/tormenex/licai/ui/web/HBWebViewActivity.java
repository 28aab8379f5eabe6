/*
 * Hosts a Cordova web view that loads either a URL or an HTML string from the launching intent,
 * under a title bar with back and reload buttons. Before loading, web URLs get platform, channel
 * and user query parameters appended. wasInForeground and isResumed track foreground state across
 * onResume, onPause, onStop and screen-state callbacks, so coming back to the app can open the
 * gesture-lock screen. Version checks and share-ticket requests run on BackgroundExecutor and
 * report back through static bridges. Their runnables reach the UI thread only while isAlive is
 * true.
 */
package com.tormenex.licai.ui.web;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.entity.UpdateEntity;
import com.tormenex.licai.gesturelock.AppUtil;
import com.tormenex.licai.gesturelock.GestureVerifyActivity;
import com.tormenex.licai.resever.ScreenObserver;
import com.tormenex.licai.share.ShareManager;
import com.tormenex.licai.share.ShareManager.ShareInterface;
import com.tormenex.licai.ui.HBUpdateDialog;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBToast;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView.CordvaInterface;

import unnamed.WebScreenStateListener;
import unnamed.ShareTicketTask;
import unnamed.ShareResultRunnable;
import unnamed.CheckResultRunnable;
import unnamed.UpdateDialogListener;
import unnamed.VersionTask;
import unnamed.ResultUiRunnable;
import unnamed.UpdateUiRunnable;
import unnamed.UpdateChoiceRunnable;
import unnamed.UpdateForcedRunnable;
import unnamed.HBWebViewBridge;

public class HBWebViewActivity extends CordovaActivity implements
		OnClickListener,ShareInterface {
	public static final String TAG = "HBWebViewActivity";
	public static final String EXTRA_ISANIM_DOWN = "com.tormenex.licai.ui.web.HBWebViewActivity.EXTRA_ISANIM_DOWN";

	public static final String EXTRA_URL = "extra_url";
	public static final String EXTRA_DATA = "extra_data";
	public static final String EXTRA_IS_DEAL = "extra_deal";
	public static final String EXTRA_TITLE = "extra_title";

	public static final String UPDATE_CAN_CHOOSE = "2";
	public static final String UPDATE_RIGHT_NOW = "3";

	/**
	 * Set to false in onDestroy; ui() checks it, so results that arrive after the activity is
	 * destroyed are dropped.
	 */
	private boolean isAlive = true;
	public Activity mContext;

	private IWXAPI wxApi;//微信分享
	private String shareTitle;
	private String shareDesc;
	private String url;
	private ShareManager shareManager;

	/**
	 * Becomes false once the app has left the foreground, which makes the next onResume run the
	 * gesture check; onResume sets it back to true.
	 */
	private boolean wasInForeground;
	private ScreenObserver screenObserver;

	/**
	 * True only from onResume until the next onPause or handleForeground, so handleForeground runs
	 * its gesture check at most once per resume.
	 */
	private boolean isResumed;
	private HBToast toast;

	private CordvaInterface cordovaInterface = new HBWebViewBridge(this);
	private ProgressDialog progressDialog;

	/**
	 * The static bridges below let outside code set and read private state and call private
	 * handlers; each forwards straight to the instance.
	 */
	public static ShareManager setSnsManager(HBWebViewActivity activity, ShareManager shareManager) {
		activity.shareManager = shareManager;
		return shareManager;
	}

	public static String setShareTitle(HBWebViewActivity activity, String shareTitle) {
		activity.shareTitle = shareTitle;
		return shareTitle;
	}

	public static void checkForeground(HBWebViewActivity activity) {
		activity.handleForeground();
	}

	public static void handleResult(HBWebViewActivity activity, Result result) {
		activity.handleResult(result);
	}

	public static void handleUpdate(HBWebViewActivity activity, UpdateEntity entity) {
		activity.handleUpdate(entity);
	}

	public static ProgressDialog getProgressDialog(HBWebViewActivity activity) {
		return activity.progressDialog;
	}

	public static String setShareContent(HBWebViewActivity activity, String shareDesc) {
		activity.shareDesc = shareDesc;
		return shareDesc;
	}

	public static void handleShareResult(HBWebViewActivity activity, Result result) {
		activity.handleShareResult(result);
	}

	/**
	 * Forwards to showUpdateChoice, which posts UpdateChoiceRunnable to the UI thread.
	 */
	public static void checkGestureLock(HBWebViewActivity activity) {
		activity.showUpdateChoice();
	}

	public static void handleCheckResult(HBWebViewActivity activity, Result result) {
		activity.handleCheckResult(result);
	}

	public static void showUpdateDialog(HBWebViewActivity activity) {
		activity.showUpdateForced();
	}

	public static ShareManager getSnsManager(HBWebViewActivity activity) {
		return activity.shareManager;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wasInForeground = true;
		isResumed = false;
		// mContext is set first because later setup, such as the toast and the preference reads,
		// uses it.
		this.initContext();
		WalletApplication.getApplication(this).addActivity(
				"HBWebViewActivity", this);
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false );
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		// loadUrlFromIntent runs init when appView is still null, so the web view exists before
		// the title bar is added to root and its title and buttons are looked up.
		loadUrlFromIntent();
		addTitleBar();

		setTitleFromIntent();

		bindBackButton();

		bindReloadButtons();

		screenObserver = new ScreenObserver(this);
		screenObserver
				.requestScreenStateUpdate(new WebScreenStateListener(this));
		toast = new HBToast(this.mContext);

		mDaiUpdateDialog = new HBUpdateDialog(this);
		mDaiUpdateDialog.setMainActivity(this, new UpdateDialogListener(this));


        // Created here but shown only by getAppVersion; onDestroy dismisses it.
        progressDialog = new ProgressDialog(this, 0);
        progressDialog.setMessage(getString(R.string.dialog_loading));


	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super.onBackPressed runs first, and the slide-down exit transition is applied only when
		// the launching intent set EXTRA_ISANIM_DOWN to true.
		if (getIntent().hasExtra(EXTRA_ISANIM_DOWN)
				&& getIntent().getBooleanExtra(EXTRA_ISANIM_DOWN, false)) {
			this.animToDown();
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back steps through web history first and leaves the activity only when there is no page
		// to go back to; returning true stops the default key handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (appView.canGoBack() == true) {
				appView.goBack();
			} else {
				onBackPressed();
			}
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	private void addTitleBar() {
		View v = getLayoutInflater().inflate(R.layout.title_bar, null);
		// Index 0 puts the title bar before every other child of root, above the web content.
		root.addView(v, 0);
	}

	private void setTitleFromIntent() {
		String title = getIntent().getStringExtra(EXTRA_TITLE);

		if (!TextUtils.isEmpty(title)) {
			TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
			tvTitle.setText(title);
		}
	}

	private void loadUrlFromIntent() {

		String url = getIntent().getStringExtra(EXTRA_URL);
		this.url = url;
		String data = getIntent().getStringExtra(EXTRA_DATA);

		// Cordova initialisation happens here when no web view exists yet, because the bridge must
		// be set on appView before anything loads.
		if (appView == null) {
			super.init();
		}

		appView.setInterfacemy(cordovaInterface);
		// A URL takes priority; the HTML string in EXTRA_DATA is used only when EXTRA_URL is empty
		// or missing.
		if (!TextUtils.isEmpty(url)) {
			loadUrl(appendParams(url));
		} else if (!TextUtils.isEmpty(data)) {
			String encoding = "text/html; charset=UTF-8";
			appView.loadData(data, encoding, null);
		}
	}

	private void bindBackButton() {
		LinearLayout btnBack = (LinearLayout) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);
	}

	
	private void bindReloadButtons() {
		ImageButton btnReload = (ImageButton) findViewById(R.id.btnReload);
		btnReload.setOnClickListener(this);
		findViewById(R.id.btnReloadError).setOnClickListener(this);
	}

	private void reloadPage() {
		appView.reload();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			// RESULT_OK is set before leaving, so the caller sees it whenever this button, not the
			// hardware back key, closes the screen.
			setResult(Activity.RESULT_OK);
			onBackPressed();
			break;
		case R.id.btnReload:
			//更新
			reloadPage();
			reloadPage();
			break;
		case R.id.btnReloadError:
			//错误页面重新加载
			reloadPage();
			break;
		default:
			break;
		}
	}

	public void executeRequest(Task task) {
		BackgroundExecutor.execute(task);
	}

	public boolean isLoggedIn() {
		return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(this.mContext));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Records this as the current activity; handleForeground ignores calls for any other
		// activity.
		WalletApplication.app.activity = this;
		this.isResumed = true;
		// Runs the gesture check when the app was in the background or the home flag is set. It
		// then sets wasInForeground and clears the home flag, so a plain resume inside the app
		// skips the check.
		if (!this.wasInForeground || SharedPreferencesUtil.isHome(mContext)) {
			this.checkGestureVerify();
		}
		this.wasInForeground = true;
		SharedPreferencesUtil.saveHome(mContext, false);
	}

	/**
	 * 初始化相关数据
	 */
	private void initContext() {
		this.mContext = this;

	}

	private void checkGestureVerify() {
		// All five must hold: the time test passes, no verify screen is showing, a user id is
		// stored, a gesture password is stored and the lock is enabled.
		if (SharedPreferencesUtil.compareCurrentTime(this.mContext)
				&& !GestureVerifyActivity.IS_SHOW
				&& !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(this.mContext))
				&& !TextUtils.isEmpty(SharedPreferencesUtil
						.getGesturePassWord(this.mContext))
				&& SharedPreferencesUtil.isLocked(this.mContext)) {
			Intent intent2 = new Intent(this, GestureVerifyActivity.class);
			this.startActivity(intent2);
		}
	}

	// 切换到前台时，判断是否显示手势密码。
	private void handleForeground() {
		if (WalletApplication.app.activity != this) {
			return;
		}

		// If the app is still in front and this activity was resumed, the check runs once now. In
		// both branches wasInForeground becomes false, so the next onResume checks again.
		if (AppUtil.isAppOnForeground(this)) {
			if (this.isResumed) {
				this.checkGestureVerify();
				this.isResumed = false;
			}
			this.wasInForeground = false;
			this.isResumed = false;
		} else {
			this.wasInForeground = false;
		}
	}

	@Override
	public void onDestroy() {
		// The screen observer is stopped and the dialog dismissed before super.onDestroy; isAlive
		// is cleared last so ui() drops runnables from then on.
		this.screenObserver.stopScreenStateUpdate();
		this.progressDialog.dismiss();
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(
				"HBWebViewActivity");
		this.isAlive = false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Records whether the app as a whole is still in front, so moving to another screen of the
		// app does not count as leaving it.
		this.wasInForeground = AppUtil.isAppOnForeground(this);
	}

	//检查更新
	public void getAppVersion() {
		// The dialog stays up until it is dismissed elsewhere through getProgressDialog, or by
		// onDestroy.
		this.progressDialog.show();
		BackgroundExecutor
				.execute(new VersionTask(this, "", 0, ""));
	}

	private void handleResult(final Result result) {
		ui(new ResultUiRunnable(this, result));
	}

	public void ui(Runnable action) {
		// runOnUiThread runs the action at once when already on the UI thread and posts it
		// otherwise; nothing runs once isAlive is false.
		if (this.isAlive)
			runOnUiThread(action);
	}

	public HBUpdateDialog mDaiUpdateDialog;

	private void handleUpdate(final UpdateEntity entity) {

		ui(new UpdateUiRunnable(this, entity));
	}

	private void showUpdateChoice() {
		ui(new UpdateChoiceRunnable(this));
	}

	private void showUpdateForced() {
		ui(new UpdateForcedRunnable(this));
	}

	public void success(String alert) {
		this.toast.success(alert);
	}

	public void success(int resId) {
		this.toast.success(resId);
	}

	public void fail(String alert) {
		this.toast.fail(alert);
	}

	public void fail(int resId) {
		this.toast.fail(resId);
	}

	public boolean IsActivityActive() {
		return isAlive;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Clearing isResumed keeps handleForeground from checking while paused; the exit time is
		// then stored in preferences.
		this.isResumed = false;
		SharedPreferencesUtil.saveExistTime(this);
	}

	/**
	 * activity从上到下的动画
	 */
	public void animToDown() {
		overridePendingTransition(R.anim.stay_still, R.anim.slide_out_to_down_no_alpha);
	}

	//-----------------------------------分享------------------------------------------

	@Override
	public void qq() {
		success("分享QQ成功");
	}

	@Override
	public String[] wechat() {
		// Both values stay null until setShareTitle and setShareContent are called.
		return new String[] { shareTitle, shareDesc };
	}

	@Override
	public String[] weibo() {
		return new String[] { getString(R.string.share_weibo_title), "" };
	}

	@Override
	public String buildTransaction(final String type) {
		// Joins the type with the current time in milliseconds, or uses the time alone when type
		// is null.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	@Override
	public IWXAPI getApi() {
		return wxApi;
	}

	public void shareSNS() {
		// url is the raw EXTRA_URL stored before parameters were appended. Share source 2 is
		// recorded when it contains one fixed activity share address and 1 otherwise, before the
		// share panel opens.
		if (url.indexOf("http://www.platform.example/wxactivity/activity_20151202Share?sharePhone=")!= -1) {
			SharedPreferencesUtil.saveShareFrom(this, 2);
		}else {
			SharedPreferencesUtil.saveShareFrom(this, 1);
		}
		shareManager.showSharePanel();
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	/**
	 * 检查分享券用
	 */
	public void SuccessedShareTicket() {
		// Resets the share source to -1 before ShareTicketTask runs in the background.
		SharedPreferencesUtil.saveShareFrom(this, -1);
		BackgroundExecutor
				.execute(new ShareTicketTask(this, "", 0, ""));
	}

	private void handleShareResult(final Result result) {
		ui(new ShareResultRunnable(this));
	}

	private void handleCheckResult(final Result result) {
		ui(new CheckResultRunnable(this));
	}

	private String appendParams(String url) {
		// Parameters are added only when the page is not a deal page, the URL is not empty and it
		// contains an http or https scheme.
		if (!(getIntent().hasExtra(EXTRA_IS_DEAL)
				&& getIntent().getBooleanExtra(EXTRA_IS_DEAL, false))
				&& !TextUtils.isEmpty(url)
				&& (url.contains("http://") || url.contains("https://"))) {
			// Without a query string, the three tags are appended after '?'. With one, the user's
			// mobile is appended and the checks below add any missing tag. For a URL ending
			// '?id=5', the result ends '?id=5&mobile=' plus the number, then
			// '&platform=1&channel=LBAndroid&from=LBAndroid'.
			url = !url.contains("?") ? (url + "?platform=1&channel=LBAndroid&from=LBAndroid")
										: (url + "&mobile=" + SharedPreferencesUtil.getUserMobile(getContext()) );
			if (!url.contains("platform=1")) {
				url += "&platform=1";
			}
			if (!url.contains("channel=LBAndroid")) {
				url += "&channel=LBAndroid";
			}
			if (!url.contains("from=LBAndroid")) {
				url += "&from=LBAndroid";
			}
		}
		return url;
	}
}
