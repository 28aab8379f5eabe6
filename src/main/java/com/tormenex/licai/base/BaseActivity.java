/*
 * Base Android activity that wires shared behaviour into each subclass: it builds the layout
 * through the abstract contentView, attaches a back handler, a toast helper and a screen-state
 * observer, and prepares a confirm dialog. The lifecycle callbacks track foreground state in the
 * flags appInForeground, outFromApp and resumed. onStop samples whether the app is still in front,
 * and onResume uses that flag plus a stored home flag to decide whether to open the gesture lock
 * screen. Statistics are reported through StatService in onResume and onPause. The remaining
 * methods are thin helpers for toasts, background tasks, navigation, web pages and the soft
 * keyboard.
 */
package com.tormenex.licai.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.gesturelock.AppUtil;
import com.tormenex.licai.gesturelock.GestureVerifyActivity;
import com.tormenex.licai.resever.ScreenObserver;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.web.HBWebViewActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBToast;

import java.util.List;

import unnamed.BaseActivityBackClickListener;
import unnamed.BaseActivityLogoutClickListener;
import unnamed.BaseActivityScreenListener;
import unnamed.BaseActivityShowDialogRunnable;

public abstract class BaseActivity extends Activity {

    public static final String TAG = "BaseActivity";

    /**
     * Header types for setHeadIcon; only TYPE_THIRD's value 3 has a branch there.
     */
    public static final int TYPE_INVEST = 0;
    public static final int TYPE_MINE = 1;
    public static final int TYPE_MORE = 2;
    public static final int TYPE_THIRD = 3;
    /**
     * Set to this in onCreate and again in every onResume; used as the Context for preference
     * reads.
     */
    public Activity mContext;
    private HBToast toast;
    /**
     * Cleared in onDestroy or through setActivityActive; while false, ui() drops runnables instead
     * of posting them.
     */
    private boolean activityActive = true;
    /**
     * Sampled in onStop; false means the app left the foreground, which makes the next onResume
     * check the gesture lock.
     */
    private boolean appInForeground = true;

    /**
     * One-shot flag set by setOutFromApp; the next onResume consumes it and skips the lock check
     * entirely.
     */
    private boolean outFromApp = false;

    /**
     * True between onResume and onPause; handleForegroundChange only shows the lock while it is
     * still set.
     */
    private boolean resumed = false;
    /**
     * 屏幕开关广播接收对象
     */
     private ScreenObserver screenObserver;

    private HBBaseDialog confirmDialog;
    /**
     * Created at construction with no Looper argument, so it posts to the thread that built the
     * activity, normally the main thread.
     */
    private Handler handler = new Handler();

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set before contentView, whose requests may read it on their threads.
        initContext();
        // contentView must set the layout before the findViewById below, otherwise R.id.back is
        // never found and no back listener is attached.
        contentView();
        toast = new HBToast(mContext);
        screenObserver = new ScreenObserver(this);
        screenObserver.requestScreenStateUpdate(new BaseActivityScreenListener(this));
        View backTextView = findViewById(R.id.back);
        if (backTextView != null) {
            backTextView.setOnClickListener(new BaseActivityBackClickListener(this));
        }

        // clickListener is a field initializer, so it already exists when the dialog is configured
        // here.
        initConfirmDialog();
    }
    
    @Override
    protected void onDestroy()
    {
        // Cleared first so that runnables passed to ui() from background work are ignored once
        // teardown starts.
        activityActive = false;
        // Stops the updates requested in onCreate.
        screenObserver.stopScreenStateUpdate();
        super.onDestroy();
    }

    public void setActivityActive(boolean active)
    {
        activityActive = active;
    }
    /**
     * 初始化视图内容
     */
    public abstract void contentView();

    /**
     * 初始化上下文
     */
    private void initContext() {
        mContext = this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            // The action bar home button behaves exactly like the back key.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Unchecked cast: a mismatch between T and the real view type surfaces as a ClassCastException
     * where the result is assigned.
     */
    public <T extends View> T getView(int resId) {
        return (T) findViewById(resId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Read by onResume: if the app went to the background, returning to it triggers the
        // gesture lock check.
        appInForeground = AppUtil.isAppOnForeground(this);
    }

    /**
     * @param extraTitle  显示网页标题
     * @param extraUrl    网页路径
     */
    public void showWebPage(String extraTitle, String extraUrl)
    {
        Intent intent = new Intent(this, HBWebViewActivity.class);
        // The title and URL travel as intent extras under the keys extra_title and extra_url.
        intent.putExtra("extra_title", extraTitle);
        intent.putExtra("extra_url", extraUrl);
        startActivity(intent);
    }

    /**
     * 加载网页文本内容
     * @param extraTitle  显示网页标题
     * @param extraData   网页展示内容
     */
    public void showWebContent(String extraTitle, String extraData)
    {
        Intent intent = new Intent(this, HBWebViewActivity.class);
        intent.putExtra("extra_title", extraTitle);
        // Same as showWebPage, but passes raw content under extra_data instead of a URL.
        intent.putExtra("extra_data", extraData);
        startActivity(intent);
    }

    public boolean isConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // When there is no active network the info is null, which counts as disconnected.
        return info != null && info.isConnected();
    }

    public void success(String message) {
        toast.success(message);
    }

    public void success(int resId) {
        toast.success(resId);
    }

    public void fail(String message) {
        toast.fail(message);
    }

    public void fail(int resId) {
        toast.fail(resId);
    }

    public void showToast(int resId) {
        showToast(resId, this);
    }

    public static void showToast(int resId, Context context) {
        // Plain system toast, unlike success and fail, which go through HBToast.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public void executeRequest(BackgroundExecutor.Task requestTask) {
        BackgroundExecutor.execute(requestTask);
    }

    public void cancelTask(String tag)
    {
        BackgroundExecutor.cancelAll(tag, true);
    }

    public void ui(Runnable runnable) {
        if (activityActive) {
            runOnUiThread(runnable);
        }
    }

    public String getDeviceResolution() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Formatted as width*height in pixels, for example 1080*1920.
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public String getVersionName() {
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return version;
    }

    public void hideSoftInput(IBinder binder) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binder, 0);
    }

    public void showSoftInput(View edittext) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden, for example through
        // hideSoftInput.
        imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
    }

    public String string(int resId) {
        return getString(resId);
    }

    public void intent(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void intent(Class<?> clazz, Bundle extra) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(extra);
        startActivity(intent);
    }

    public void intentForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    public void intentForResult(Class<?> clazz, int requestCode, Bundle extra) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(extra);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Static check independent of AppUtil; true only when a running process named after the
     * package reports IMPORTANCE_FOREGROUND, and false when the process list is null.
     */
    public static boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        if (appProcesses == null) return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return true;
        }
        return false;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with StatService.onPause in onPause.
        StatService.onResume(this);
        mContext=this;

        // Records the current activity; handleForegroundChange acts only on the activity
        // registered here.
        WalletApplication.app.activity = this;
        resumed = true;
        // Worked case: after setOutFromApp(true), this onResume clears the flag and skips the
        // check, and the following onResume goes through it again.
        if (outFromApp) {
            outFromApp = false;
        }
        else {
            // The lock is considered when the app came back from the background or the stored home
            // flag is set; both are then reset, so the check fires once per return.
            if (!appInForeground || SharedPreferencesUtil.isHome(mContext)) {
                showGestureLockIfNeeded();
            }
            appInForeground = true;
            SharedPreferencesUtil.saveHome(mContext, false);
        }
    }

    public void animToUp(){
        overridePendingTransition(R.anim.push_up_in, R.anim.stay_still);
    }

    public void animToDown(){
        overridePendingTransition(R.anim.stay_still, R.anim.push_down_out);
    }

    public void setOutFromApp(boolean isOutApp){
        outFromApp = isOutApp;
    }

    /**
     * Static entry point that forwards to the private handleForegroundChange of the given
     * activity.
     */
    public static void handleAppStateChange(BaseActivity activity){
        activity.handleForegroundChange();
    }

    private void handleForegroundChange(){
        // Ignored unless this activity is the one recorded in onResume, so only that activity
        // reacts.
        if(WalletApplication.app.activity == this){
            // In either branch appInForeground ends up false, so the next onResume runs the lock
            // check; the lock is shown immediately only if the app is still in front and this
            // activity is resumed.
            if(AppUtil.isAppOnForeground(this)){
                if(resumed){
                    showGestureLockIfNeeded();
                    resumed = false;
                }
                appInForeground = false;
                resumed = false;
            }else{
                appInForeground = false;
            }
        }
    }

    /**
     * 弹出手势验证界面
     */
    private void showGestureLockIfNeeded()
    {
        // All conditions must hold: the stored time comparison passes, the lock screen is not
        // already showing, a user id and a gesture password are stored, and the locked flag is
        // set.
        if(SharedPreferencesUtil.compareCurrentTime(mContext)){
            if (!GestureVerifyActivity.IS_SHOW
                    && !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext))
                    && !TextUtils.isEmpty(SharedPreferencesUtil
                    .getGesturePassWord(mContext))
                    && SharedPreferencesUtil.isLocked(mContext)) {
                startActivity(new Intent(this, GestureVerifyActivity.class));
            }
        }

    }

    /**
     * Writes into the custom actionbar_title view; in layouts without that view the call does
     * nothing.
     */
    public void setTitle(String title) {
        TextView tvTitle = (TextView) findViewById(R.id.actionbar_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Overrides Activity.setTitle without calling super, so only the custom title view changes.
     */
    @Override
    public void setTitle(int title) {
        TextView tvTitle = (TextView) findViewById(R.id.actionbar_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public boolean isLoggedIn() {
        // Logged in means a non-empty user id is stored in preferences.
        return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext));
    }

    public void login() {
        intent(LoginActivity.class);
        // overridePendingTransition must follow startActivity directly to apply to that launch.
        animToUp();
    }

    public void setHeadIcon(int type) {
        ImageView ivBack = (ImageView) findViewById(R.id.head_icon);

        // Only case 3 is handled: it hides head_icon and reveals another view; any other type does
        // nothing.
        switch (type) {
            case 3:
                ivBack.setVisibility(View.GONE);
                findViewById(2131362776).setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "PAUSE:" + this.getClass().getName());
        StatService.onPause(this);
        // Cleared so that handleForegroundChange does not show the lock for an activity that is no
        // longer resumed.
        resumed = false;

        //保存离开本应用的时间
        SharedPreferencesUtil.saveExistTime(mContext);
    }

    private void initConfirmDialog(){
        // Configured once per activity: titled, with the right button hidden, and not cancelable
        // by the back key or an outside touch.
        confirmDialog = new HBBaseDialog(this);
        confirmDialog.hasTitle(true);
        confirmDialog.isHideRightButton(true);
        confirmDialog.setCancelable(false);
        confirmDialog.setDialogTitle(getString(R.string.dialog_cal_total));
        confirmDialog.setButtonText(getString(R.string.cancel), getString(R.string.ok));
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setClickListener(clickListener);
    }
    /**
     * Runs at construction, before onCreate, so initConfirmDialog can hand it to the dialog.
     */
    private View.OnClickListener clickListener = new BaseActivityLogoutClickListener(this);

    public void showDialog(String content){
        if(confirmDialog != null && handler != null){
            // A dialog already on screen keeps its content; otherwise the new content is set now
            // and the show is posted to the handler.
            if(!confirmDialog.isShowing()){
                confirmDialog.setContent(content);
                handler.post(new BaseActivityShowDialogRunnable(this));
            }
        }
    }

    public void logout(){
        // Clears stored preferences, reports RESULT_OK to any caller, then calls the application's
        // resetActivity.
        SharedPreferencesUtil.reset(BaseActivity.this);
        setResult(RESULT_OK);
        WalletApplication.getApplication(this).resetActivity();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A restored activity finishes itself instead of rebuilding from saved state.
        finish();
    }

    /**
     * Static accessor that lets classes outside this one reach the private dialog.
     */
    public static HBBaseDialog getConfirmDialog(BaseActivity activity){
        return activity.confirmDialog;
    }
    /**
     * @param extraTitle  显示网页标题
     * @param extraUrl    网页路径
     */
    public void showWebPage(String extraTitle, String extraUrl, boolean isAnimDown)
    {
        Intent intent = new Intent(this, HBWebViewActivity.class);
        intent.putExtra("extra_title", extraTitle);
        intent.putExtra("extra_url", extraUrl);
        // The animation flag uses a fully qualified key, unlike the title and URL.
        intent.putExtra("com.tormenex.licai.ui.web.HBWebViewActivity.EXTRA_ISANIM_DOWN",isAnimDown);
        startActivity(intent);
    }

    /**
     * @param extraTitle  显示网页标题
     * @param extraUrl    网页路径
     */
    public void showWebPageForResult(String extraTitle, String extraUrl) {
        Intent intent = new Intent(this, HBWebViewActivity.class);
        intent.putExtra("extra_title", extraTitle);
        intent.putExtra("extra_url", extraUrl);
        // Fixed request code 1; onActivityResult receives this page's result under that code.
        startActivityForResult(intent, 1);
    }
}
