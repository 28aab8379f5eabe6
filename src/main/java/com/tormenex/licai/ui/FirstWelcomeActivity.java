/*
 * Runs the app's launch screen. contentView configures StatService and FMAgent, builds the
 * user-agreement dialog, then picks a path: the guide pages when the activity is started with
 * EXTRA_GUIDE_FROM_MORE, the guide pages (plus the agreement dialog under one channel condition)
 * when isViewed() is true, or the launch animation otherwise. Listener, runnable and task classes
 * outside this one drive the rest through the public static accessors, which expose the countdown,
 * flags, cached advertisement and update info, and actions such as scheduleJump and
 * openMainScreen. openMainScreen ends the screen by opening gesture verification or MainActivity
 * with the cached update info.
 */
package com.tormenex.licai.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.fraudmetrix.android.FMAgent;

import com.androidquery.AQuery;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.FirstWelcomeViewAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.base.BaseFragmentActivity;
import com.tormenex.licai.entity.AdvertismentEntity;
import com.tormenex.licai.entity.UpdateEntity;
import com.tormenex.licai.gesturelock.GestureVerifyActivity;
import com.tormenex.licai.utils.ConfigUntil;
import com.tormenex.licai.utils.NonPaySQLiteUtils;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdvertisementImageUpdater;
import unnamed.AdvertisementTask;
import unnamed.ActivityFailureNotifier;
import unnamed.AppUpdateApplyRunnable;
import unnamed.AppUpdateTask;
import unnamed.WelcomeAnimationListener;
import unnamed.WelcomeAnimationStartRunnable;
import unnamed.WelcomeClickListener;
import unnamed.WelcomeCountdownRunnable;
import unnamed.WelcomeNoticeDialogListener;
import unnamed.WelcomePageChangeListener;

public class FirstWelcomeActivity extends BaseFragmentActivity {

	public static final String EXTRA_GUIDE_FROM_MORE = "com.tormenex.licai.ui.FirstWelcomeActivity.EXTRA_GUIDE_FROM_MORE";
	private FirstWelcomeViewAdapter adapter;
	private ViewPager viewPager;
	private AQuery query;
	private Animation fadeAnimation;
	private AdvertismentEntity advertisement;
	private UpdateEntity updateInfo;
	private AlertUserDialog userAgreementDialog;
	private final int[] guideImages = new int[] { R.drawable.introductory_one,
			R.drawable.introductory_two, R.drawable.introductory_three };
	private final int[] guideTitles = new int[] { R.string.introduct_large_titile_one,
			R.string.introduct_large_titile_two, R.string.introduct_large_titile_three };
	private final int[] guideDescriptions = new int[] {
			R.string.introduct_small_titile_one, R.string.introduct_small_titile_two,
			R.string.introduct_small_titile_three };
	private List<View> pageViews = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Starts at 3 and changes only through decreaseCountdown, which subtracts the given amount and
	 * returns the result; for example, two calls with 1 leave 1.
	 */
	private int countdown = 3;
	/**
	 * canPopDialog is cleared when contentView shows the agreement dialog itself; launchingDone is
	 * changed only through setLaunchingDone.
	 */
	private boolean canPopDialog = true;
	private boolean launchingDone = false;

	private ViewPager.OnPageChangeListener pageChangeListener = new WelcomePageChangeListener(this);
	private View.OnClickListener clickListener = new WelcomeClickListener(this);
	/**
	 * scheduleJump posts this runnable on the view pager, and openMainScreen removes it so that a
	 * pending run cannot fire after the screen has been left.
	 */
	private Runnable jumpRunnable = new WelcomeCountdownRunnable(this);

	/**
	 * Static accessors let the listener, runnable and task classes read and change private state;
	 * the setters return the stored value.
	 */
	public static int decreaseCountdown(FirstWelcomeActivity activity, int amount) {
		return activity.countdown -= amount;
	}

	public static void showResult(FirstWelcomeActivity activity, Result result) {
		activity.showResult(result);
	}

	public static void showAdvertisement(FirstWelcomeActivity activity, AdvertismentEntity advertisement) {
		activity.showAdvertisement(advertisement);
	}

	public static void showUpdate(FirstWelcomeActivity activity, UpdateEntity info) {
		activity.showUpdate(info);
	}

	public static boolean canPopDialog(FirstWelcomeActivity activity) {
		return activity.canPopDialog;
	}

	public static boolean setLaunchingDone(FirstWelcomeActivity activity, boolean done) {
		return activity.launchingDone = done;
	}

	public static AdvertismentEntity setAdvertisement(FirstWelcomeActivity activity, AdvertismentEntity advertisement) {
		return activity.advertisement = advertisement;
	}

	public static UpdateEntity setUpdateInfo(FirstWelcomeActivity activity, UpdateEntity info) {
		return activity.updateInfo = info;
	}

	public static AlertUserDialog getUserAgreementDialog(FirstWelcomeActivity activity) {
		return activity.userAgreementDialog;
	}

	public static void disableGuideButtons(FirstWelcomeActivity activity) {
		activity.disableGuideButtons();
	}

	public static AQuery getQuery(FirstWelcomeActivity activity) {
		return activity.query;
	}

	public static FirstWelcomeViewAdapter getAdapter(FirstWelcomeActivity activity) {
		return activity.adapter;
	}

	public static void requestAdvertisement(FirstWelcomeActivity activity) {
		activity.requestAdvertisement();
	}

	public static Animation getFadeAnimation(FirstWelcomeActivity activity) {
		return activity.fadeAnimation;
	}

	public static AdvertismentEntity getAdvertisement(FirstWelcomeActivity activity) {
		return activity.advertisement;
	}

	public static void openMainScreen(FirstWelcomeActivity activity) {
		activity.openMainScreen();
	}

	public static void scheduleJump(FirstWelcomeActivity activity) {
		activity.scheduleJump();
	}

	public static ImageLoader getImageLoader(FirstWelcomeActivity activity) {
		return activity.imageLoader;
	}

	public static Runnable getJumpRunnable(FirstWelcomeActivity activity) {
		return activity.jumpRunnable;
	}

	public static ViewPager getViewPager(FirstWelcomeActivity activity) {
		return activity.viewPager;
	}

	public static UpdateEntity getUpdateInfo(FirstWelcomeActivity activity) {
		return activity.updateInfo;
	}

	public static int getCountdown(FirstWelcomeActivity activity) {
		return activity.countdown;
	}

	public static boolean isLaunchingDone(FirstWelcomeActivity activity) {
		return activity.launchingDone;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void contentView() {
		// StatService is configured and FMAgent initialised before any view is set.
		bindContext();
		FMAgent.init(this,true);
		setContentView(R.layout.layout_activity_firstwelcome);
		// Has to run before the branch below, which may call userAgreementDialog.show(); with the
		// dialog still null, that call would throw.
		resetSession();
		query = new AQuery(this);

		fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_alpha_in);
		query.id(R.id.jump_btn).clicked(clickListener).id(R.id.int_pass_btn).clicked(clickListener);
		fadeAnimation.setAnimationListener(new WelcomeAnimationListener(this));

		// Fills lauching_format with version_name through String.format, so the format string
		// needs a matching placeholder.
		query.id(R.id.txt_service).text(String.format(getString(R.string.lauching_format), getString(R.string.version_name)));
		viewPager = (ViewPager) findViewById(R.id.guide_viewPager);
		pageViews = new ArrayList<>();
		adapter = new FirstWelcomeViewAdapter(getSupportFragmentManager(), this);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(pageChangeListener);

		// Every guide button starts disabled, and then only guide_entry is turned back on; the
		// other three stay disabled here.
		disableGuideButtons();
		query.id(R.id.guide_entry).enabled(true);

		// Only the extra's presence matters, not its value; this path skips the isViewed check,
		// the Wallet and guide-flag calls and the signature log.
		if(getIntent().hasExtra(EXTRA_GUIDE_FROM_MORE)){
			query.id(R.id.launcher_pane).visibility(View.GONE);
			query.id(R.id.guide_pane).visibility(View.VISIBLE).id(R.id.guide_viewPager).visibility(View.VISIBLE);
		}else{
			if (NonPaySQLiteUtils.getInstance(FirstWelcomeActivity.this).isViewed()) {
				query.id(R.id.launcher_pane).visibility(View.GONE);
				query.id(R.id.guide_pane).visibility(View.VISIBLE).id(R.id.guide_viewPager).visibility(View.VISIBLE);
				// The dialog appears only when isNotice() is true and the manifest channel
				// metadata equals the given literal; canPopDialog is cleared before showing, and
				// outside code reads it through canPopDialog(activity).
				if (NonPaySQLiteUtils.getInstance(FirstWelcomeActivity.this).isNotice()&&TextUtils.equals("PHICOMM", ConfigUntil.getMetaData(this))) {
					canPopDialog = false;
					userAgreementDialog.show();
				}
			} else {
				showLauching();
			}
			Wallet.getInstance(mContext);
			// Written after the isViewed check above, so the value read during this launch
			// predates the write.
			NonPaySQLiteUtils.getInstance(mContext).setGuideViewed(null, "Y");

			Log.v("signed", ConfigUntil.getSignature(this));
		}
		
		
	}

	/**
	 * Disables guide_entry and skip_btn, plus two more views referenced by raw resource ids.
	 */
	private void disableGuideButtons() {
		query.id(R.id.guide_entry).enabled(false);
		query.id(R.id.skip_btn).enabled(false);
		query.id(2131362394).enabled(false);
		query.id(2131362395).enabled(false);
	}

	private void bindContext() {
		// StatService sends logs with a delay of 10 and on app start, uses a session timeout of 30
		// and takes its channel from the manifest metadata.
		StatService.setLogSenderDelayed(10);
		StatService.setSendLogStrategy(this, SendStrategyEnum.APP_START, 1, true);
		StatService.setSessionTimeOut(30);
		StatService.setAppChannel(this, ConfigUntil.getMetaData(getApplicationContext()), true);
	}

	/**
	 * Public so other classes can start the update check; the task gets this activity and an empty
	 * id.
	 */
	public void getAppVersion() {
		executeRequest(new AppUpdateTask(this, "", 0, ""));
	}

	private void showUpdate(UpdateEntity info) {
		ui(new AppUpdateApplyRunnable(this,info));
	}

	// animation
	public void showLauching() {
		// Shows the launcher pane at once; the Handler is bound to the current thread's looper, so
		// the animation start runs after the current message finishes, which is after contentView
		// returns when it is called from there.
		query.id(R.id.launcher_pane).visibility(View.VISIBLE);
		new Handler().post(new WelcomeAnimationStartRunnable(this));
	}

	/**
	 * Hides the launcher and guide panes, shows layer_second, then runs jumpRunnable 1000 ms later
	 * through the view pager.
	 */
	private void scheduleJump() {
		query.id(R.id.launcher_pane).visibility(View.GONE).id(R.id.layer_second).visibility(View.VISIBLE).id(R.id.guide_pane)
				.visibility(View.GONE);
		viewPager.postDelayed(jumpRunnable, 1000);
	}

	private void requestAdvertisement() {
		// Unlike the other requests, this task gets the literal id TASKID_GET_ADVERTISEMENT
		// instead of an empty one.
		executeRequest(new AdvertisementTask(this, "TASKID_GET_ADVERTISEMENT", 0, ""));
	}

	private void showAdvertisement(AdvertismentEntity advertisement) {
		ui(new AdvertisementImageUpdater(this,advertisement));
	}

	private void showResult(Result result) {
		ui(new ActivityFailureNotifier(this,result));
	}

	private void openMainScreen() {
		// Removing the pending jump first stops jumpRunnable from firing once this activity is
		// already leaving.
		viewPager.removeCallbacks(jumpRunnable);
		// Gesture verification opens only when all three hold: a gesture password is stored,
		// isLocked is true and a user id is stored; a password with no user id, for example, goes
		// straight to MainActivity. Both intents carry updateInfo, which may still be null.
		if (!TextUtils.isEmpty(SharedPreferencesUtil.getGesturePassWord(mContext))
				&& SharedPreferencesUtil.isLocked(mContext)
				&& !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext))) {
			startActivity(new Intent(this, GestureVerifyActivity.class).putExtra(
							"com.tormenex.licai.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN", true)
					.putExtra("com.tormenex.licai.ui.MainActivity.EXTRA_UPDATEENTITY", updateInfo));
		} else {
			// 跳转到主页面
			startActivity(new Intent(this, MainActivity.class).putExtra(
					"com.tormenex.licai.ui.MainActivity.EXTRA_UPDATEENTITY", updateInfo));
		}
		// finish takes the welcome screen off the back stack, so pressing back does not return to
		// it.
		finish();
	}

	private void resetSession() {
		// The dialog gets a listener holding this activity, and contentView needs the dialog
		// before it picks its branch.
		userAgreementDialog = new AlertUserDialog(FirstWelcomeActivity.this);
		userAgreementDialog.setAlertUserDialogInterface(new WelcomeNoticeDialogListener(this));
	}

}
