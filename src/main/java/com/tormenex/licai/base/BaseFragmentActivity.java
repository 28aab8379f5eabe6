/*
 * Shared base for the app's fragment activities: it builds the first-run alert, then sets up
 * content, push, toasts, screen-state watching and a login prompt, and gives subclasses helpers
 * for toasts, background tasks, navigation, soft input and the title bar. Subclasses supply their
 * layout through contentView, which initialize calls only after mContext is bound. The lifecycle
 * methods share appOnForeground, resumed and outFromApp to decide when to open
 * GestureVerifyActivity. onStop records whether the app is still in front, onResume checks the
 * lock after a trip to the background or home, and a screen-on callback runs checkBackgroundState
 * for the activity stored in WalletApplication.app.activity.
 */
package com.tormenex.licai.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.igexin.sdk.PushManager;
import com.tormenex.licai.R;
import com.tormenex.licai.gesturelock.AppUtil;
import com.tormenex.licai.gesturelock.GestureVerifyActivity;
import com.tormenex.licai.resever.ScreenObserver;
import com.tormenex.licai.ui.AlertUserDialog;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.web.HBWebViewActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.ConfigUntil;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.NonPaySQLiteUtils;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBToast;

import java.util.List;

import unnamed.BaseFragmentActivityAlertListener;
import unnamed.BaseFragmentActivityScreenListener;

public abstract class BaseFragmentActivity extends FragmentActivity {

	public static final String TAG = "BaseFragmentActivity";

	public static final int TYPE_INVEST = 0;
	public static final int TYPE_MINE = 1;
	public static final int TYPE_MORE = 2;
	/**
	 * Cleared in onDestroy; while it is false, ui drops runnables instead of posting them to the
	 * main thread.
	 */
	private boolean activityActive = true;// activity是否处于活动状态

	/**
	 * Created in initialize, so success and fail work only after initialize has run.
	 */
	private HBToast toast;
	/**
	 * Stays null when initialize never ran, which is why onDestroy checks it before stopping
	 * updates.
	 */
	private ScreenObserver screenObserver;

	/**
	 * Login prompt built in initLoginDialog; showDialog does nothing while it is still null.
	 */
	private HBBaseDialog baseDialog;
	private AlertUserDialog alertUserDialog;
	

	/**
	 * Set to this by bindContext and again on every onResume; null before either of those runs.
	 */
	public BaseFragmentActivity mContext;
	/**
	 * Cleared by the first onResume that sees it, so exactly one gesture check is skipped per
	 * setOutFromApp(true).
	 */
	private boolean outFromApp = false;// 标记从外部页面返回，此时onResume不做手势验证

	/**
	 * 用于判断应用程序是否处于前台
	 */
	private boolean appOnForeground = true;

	/**
	 * 标记最上层活动是否已经完全显示（onResume后为true），用于判定应用回到前台后
	 * 是否要验证手势密码。
	 */
	private boolean resumed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initAlertDialog();
		
		// When the notice flag is set and the channel metadata equals this value, setup waits for
		// the user's choice in the alert dialog. Agreeing runs initialize, declining leaves. Until
		// then mContext, toast and the login dialog are still null.
		if(NonPaySQLiteUtils.getInstance(this).isNotice() && TextUtils.equals("PHICOMM", ConfigUntil.getMetaData(BaseFragmentActivity.this))){
			alertUserDialog.show();
		}else{
			initialize();
		}
		
	}
	
	/**
	 * Static bridges to private members of a given instance; initializeFrom runs the setup that
	 * onCreate skips while the alert dialog waits for an answer.
	 */
	public static void initializeFrom(BaseFragmentActivity activity) {
		activity.initialize();
	}

	public static void runCheckBackground(BaseFragmentActivity activity) {
		activity.checkBackgroundState();
	}

	public static HBBaseDialog getBaseDialog(BaseFragmentActivity activity) {
		return activity.baseDialog;
	}

	public static void resetSessionFrom(BaseFragmentActivity activity) {
		activity.resetSession();
	}

	/**
	 * Order matters: bindContext must come before contentView and before HBToast, ScreenObserver
	 * and the login dialog are built, because each of them takes mContext.
	 */
	private void initialize(){
		bindContext();
		contentView();
		PushManager.getInstance().initialize(getApplicationContext());
		toast = new HBToast(mContext);
		screenObserver = new ScreenObserver(mContext);
		// Turning the screen on runs the background check again, so the gesture lock can be asked
		// for after the device was locked.
		screenObserver.requestScreenStateUpdate(new BaseFragmentActivityScreenListener(this));
		// 增加到Activity的List便于统一管理
		WalletApplication.getApplication(mContext).addActivity("BaseFragmentActivity",
				this);
		initLoginDialog();
		
		
		
	}

	@Override
	protected void onDestroy() {
		// activityActive goes false first so any ui call made during teardown is ignored; the
		// entry removed below uses the same key string that initialize registered.
		activityActive = false;
		if (screenObserver != null) {
			screenObserver.stopScreenStateUpdate();
		}
		WalletApplication.getApplication(this).DeleteAcitivity("BaseFragmentActivity");// 从list中删除
		super.onDestroy();
	}

	public void setActivityActive(boolean activityActive) {
		this.activityActive = activityActive;
	}

	/**
	 * 绑定content
	 */
	private void bindContext() {
		mContext = this;
	}

	/**
	 * 设置内容显示
	 */
	public abstract void contentView();

	/**
	 * The action bar home item behaves like the back key; every other item goes to the framework.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home: // app icon in action bar clicked; go home
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
	 * the caller's assignment, and a missing id gives null.
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int resid) {
		return (T) findViewById(resid);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Records whether the app is still in front after this activity stops; false here makes
		// the next onResume run checkGestureLock. This uses AppUtil's check, not the static
		// isAppOnForeground in this class.
		appOnForeground = AppUtil.isAppOnForeground(this);
	}

	public void showWebPage(String title, String url) {
		// HBWebViewActivity reads the title and URL from the extra_title and extra_url keys.
		Intent intent = new Intent(this, HBWebViewActivity.class);
		intent.putExtra("extra_title", title);
		intent.putExtra("extra_url", url);
		startActivity(intent);
	}

	/**
	 * 网络状态判断
	 * 
	 * @param context
	 * @return
	 */
	public boolean isConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, which counts as not
		// connected.
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		if (info != null && info.isConnected())
			return true;
		else
			return false;
	}

	/**
	 * 成功提示
	 * 
	 * @param mesg
	 */
	public void success(String mesg) {
		toast.success(mesg);
	}

	public void success(int rid) {
		toast.success(rid);
	}

	/**
	 * 失败提示
	 * 
	 * @param msg
	 */
	public void fail(String msg) {
		toast.fail(msg);
	}

	public void fail(int rid) {
		toast.fail(rid);
	}

	/**
	 * 后台任务
	 * 
	 * @param task
	 */
	public void executeRequest(BackgroundExecutor.Task task) {
		// Tasks queued here can be cancelled later through cancelTask by the tag they were created
		// with.
		BackgroundExecutor.execute(task);
	}

	/**
	 * 主线程刷新
	 * 
	 * @param runnable
	 */
	public void ui(Runnable runnable) {
		if (activityActive) {
			// runOnUiThread runs the runnable at once when already on the main thread and posts it
			// otherwise.
			runOnUiThread(runnable);
		}
	}

	/**
	 * 获取设备屏幕分辨率
	 */
	public String getDeviceResolution() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		// Width then height in pixels, joined by an asterisk: a 1080 by 1920 display gives
		// "1080*1920".
		return width + "*" + height;
	}

	/**
	 * 获取版本名称
	 */
	public String getVersionName() {
		// Stays empty when the package lookup throws, so callers get an empty string rather than
		// null.
		String name = "";
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			name = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, e.getMessage(), e);
		}
		return name;
	}

	/**
	 * 使输入法框隐藏
	 * 
	 * @param token
	 */
	public void hideSoftInput(IBinder token) {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(token, 0);
	}

	/**
	 * 使输入法框显示
	 * 
	 * @param view
	 */
	public void showSoftInput(View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
		inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}

	public String string(int resid) {
		return getString(resid);
	}

	public void intent(Class<?> tarActivity) {
		Intent intent = new Intent(this, tarActivity);
		startActivity(intent);
	}

	public void intent(Class<?> tarActivity, Bundle extras) {
		Intent intent = new Intent(this, tarActivity);
		intent.putExtras(extras);
		startActivity(intent);
	}

	public void intentForResult(Class<?> tarActivity, int requestCode) {
		Intent intent = new Intent(this, tarActivity);
		startActivityForResult(intent, requestCode);
	}

	public void intentForResult(Class<?> tarActivity, int requestCode, Bundle extras) {
		Intent intent = new Intent(this, tarActivity);
		intent.putExtras(extras);
		startActivityForResult(intent, requestCode);
	}
	
	/**
	 * True only when a running process named after this package has foreground importance; a null
	 * process list counts as background.
	 */
	public static boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

	@Override
	protected void onResume() {
		super.onResume();
		// StatService.onResume runs only while the notice flag is off.
		if(NonPaySQLiteUtils.getInstance(this).isNotice()){
			
		}else{
			StatService.onResume(this);
		}
		

		// Marks this as the activity checkBackgroundState acts on, and as fully shown.
		mContext = this;
		WalletApplication.app.activity = this;
		resumed = true;
		// Coming back from an outside page skips the gesture check this once.
		if (outFromApp) {
			outFromApp = false;
		} else {
			// 处于后台或者HOME时
			if (!appOnForeground || SharedPreferencesUtil.isHome(mContext)) {
				checkGestureLock();
			}
			// Reset after the check so the next resume inside the app does not ask again until
			// onStop or a screen-on clears it.
			appOnForeground = true;
			SharedPreferencesUtil.saveHome(mContext, false);
		}
	}

	/**
	 * Runs when the screen turns on.
	 */
	private void checkBackgroundState() {

		// 只有在内存中的标志和当前正在处理的activity是同一个的时候才会进入验证
		if (WalletApplication.app.activity == this) {
			// 前台
			if (AppUtil.isAppOnForeground(this)) {
				// 只有在当前activity活动的时候才会进入判断验证，防止在ActivityA启动另
				// 一个ActivityB的时候而进入验证，但是ActivityA在验证完成后，后面的
				// ActivityB就不在进入OnResume方法。
				if (resumed) {
					// resumed is cleared right after, so one screen-on triggers at most one check
					// until onResume sets it again.
					checkGestureLock();
					resumed = false;
				}

				// Both branches leave appOnForeground false, so the next onResume of this activity
				// runs checkGestureLock.
				appOnForeground = false;
				resumed = false;
			}
			// 后台
			else {
				appOnForeground = false;// 在后台，可以不进行状态判断就标此值恒定为false
			}
		}
	}

	/**
	 * Opens GestureVerifyActivity only when all hold: the time check in SharedPreferencesUtil
	 * passes, no verify screen is already up, a user id and a gesture password are stored, and the
	 * lock flag is set. A blank user id alone skips it.
	 */
	private void checkGestureLock() {
		// 如果登录过个人才可以进行验证
		if (SharedPreferencesUtil.compareCurrentTime(mContext)
				&& !GestureVerifyActivity.IS_SHOW
				&& !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext))
				&& !TextUtils.isEmpty(SharedPreferencesUtil
						.getGesturePassWord(mContext))
				&& SharedPreferencesUtil.isLocked(mContext)) {
			startActivity(new Intent(this, GestureVerifyActivity.class));
		}
	}

	public void animToUp() {
		// Call right after startActivity: the new screen slides in from the bottom while this one
		// stays still.
		overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.stay_still);
	}

	public void animToDown() {
		// For use after finish: this screen slides out downward over the one below.
		overridePendingTransition(R.anim.stay_still, R.anim.slide_out_to_bottom);
	}

	/**
	 * 取消后台任务
	 * 
	 * @param taskTag
	 */
	public void cancelTask(String taskTag) {
		// Cancels by the tag given to the Task when it was queued through executeRequest.
		BackgroundExecutor.cancelAll(taskTag, true);
	}

	/**
	 * Needs a textTitle TextView in the layout; unlike the int overload it does not wire the back
	 * button.
	 */
	public void setTitle(String title) {
		((TextView) findViewById(R.id.textTitle)).setText(title);
	}
	
	@Override
	public void setTitle(int title) {
		((TextView) findViewById(R.id.textTitle)).setText(title);
		// The int overload also makes layout_top_back act as the back key.
		findViewById(R.id.layout_top_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	public boolean isOutFromApp() {
		return outFromApp;
	}

	public void setOutFromApp(boolean outFromApp) {
		this.outFromApp = outFromApp;
	}

	public boolean isLoggedIn() {
		// Logged in means a non-empty stored user id; mContext must already be set.
		return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext));
	}

	public void setHeadIcon(int imgId) {
		ImageView imageView = (ImageView) findViewById(R.id.btnGesture);
		switch (imgId) {
		case TYPE_INVEST:

			break;
		case TYPE_MINE:

			break;

		case TYPE_MORE:

			break;

		default:
			break;
		}

	}

	public boolean IsActivityActive() {
		return this.activityActive;
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
		// resumed goes false so a screen-on while paused does not run the lock check in
		// checkBackgroundState.
		resumed = false;
		SharedPreferencesUtil.saveExistTime(mContext);
	}

	// 登录提示框：清除会话后跳转登录
	private View.OnClickListener dialogClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Only apply_cash_cancel reacts: it clears the stored session, opens LoginActivity
			// with the slide-up animation and dismisses the dialog; other ids are ignored.
			switch (v.getId()) {
			case R.id.apply_cash_cancel:
				resetSession();
				intent(LoginActivity.class);
				animToUp();
				baseDialog.dismiss();
				break;

			default:
				break;
			}

		}
	};

	/**
	 * Back, outside taps and the hidden right button cannot close it, so the button handled by
	 * dialogClickListener is the way out.
	 */
	private void initLoginDialog() {
		baseDialog = new HBBaseDialog(mContext);
		baseDialog.hasTitle(true);
		baseDialog.isHideRightButton(true);
		baseDialog.setCancelable(false);
		baseDialog.setDialogTitle(getString(R.string.dialog_title_info));
		baseDialog.setButtonText(getString(R.string.btn_confirm), null);
		baseDialog.setCanceledOnTouchOutside(false);
		baseDialog.setClickListener(dialogClickListener);
	}

	public void showDialog(String content) {
		// Does nothing before initialize has built the dialog or while it is already showing, so a
		// second message is dropped rather than replacing the first.
		if (baseDialog != null && !baseDialog.isShowing()) {
			baseDialog.setContent(content);
			baseDialog.show();
		}
	}

	public void login() {
		intent(LoginActivity.class);
		animToUp();
	}

	private void resetSession() {
		// Clears the data kept by SharedPreferencesUtil, then resets the application's activity
		// list.
		SharedPreferencesUtil.reset(this);
		WalletApplication.getApplication(this).resetActivity();
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// An activity rebuilt from saved state closes itself at once instead of restoring.
		finish();
	}
	
	public void showMenu(String menuDrawable, View.OnClickListener listener) {
		((TextView) findViewById(R.id.layout_top_menu)).setText(menuDrawable);
		findViewById(R.id.layout_top_menu).setVisibility(View.VISIBLE);
		findViewById(R.id.layout_top_menu).setOnClickListener(listener);
	}
	
	public void showService(View.OnClickListener listener) {
		findViewById(R.id.layout_top_service).setVisibility(View.VISIBLE);
		findViewById(R.id.layout_top_service).setOnClickListener(listener);
	}
	
	public void showWebPageForResult(String title, String url) {
		Intent intent = new Intent(this, HBWebViewActivity.class);
		intent.putExtra("extra_title", title);
		intent.putExtra("extra_url", url);
		// Same extras as showWebPage, but the result returns to onActivityResult with request code
		// 10000.
		startActivityForResult(intent, 10000);
	}
	
	private void initAlertDialog(){
		// Built before the channel check because onCreate may show it.
		alertUserDialog = new AlertUserDialog(BaseFragmentActivity.this);
		// Not cancelable, so the dialog stays until the user answers through the listener.
		alertUserDialog.setCancelable(false);
		alertUserDialog.setAlertUserDialogInterface(new BaseFragmentActivityAlertListener(this));
	}
	
	/** WebActivity接受Flag **/
	public void showWebPagewithFlag(String title, String url, boolean isDeal) {
		Intent intent = new Intent(this,HBWebViewActivity.class);
		intent.putExtra("extra_title", title);
		intent.putExtra("extra_url", url);
		// Adds a boolean under extra_deal on top of the usual title and URL extras.
		intent.putExtra("extra_deal", isDeal);
		startActivity(intent);
	}
}
