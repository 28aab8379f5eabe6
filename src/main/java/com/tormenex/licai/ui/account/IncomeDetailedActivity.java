/*
 * Shows an account's income details in one frame that swaps between three fragments chosen from a
 * drop-down tab list, and offers a shortcut into a conversation screen. contentView builds the
 * drop-down, shows a progress dialog and starts the income request. The static helpers let
 * separate task, runnable and listener classes reach private members, so results and list
 * selections can re-enter through showIncomeDetails, showResult and selectTab. switchFragment only
 * commits once incomeDetails has been stored, and a receiver for the new-message broadcast is
 * registered only between onResume and onPause.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragmentActivity;
import com.tormenex.licai.entity.IncomeDetails;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.ExpandTabView;
import com.tormenex.licai.views.ListViewIncome;

import java.util.ArrayList;

import unnamed.IncomeDetailedTask;
import unnamed.IncomeDetailsSuccessRunnable;
import unnamed.IncomeDetailsFailRunnable;
import unnamed.IncomeSelectListener;
import unnamed.MeiqiaTask6;
import unnamed.MeiqiaStartRunnable3;
import unnamed.OpenConversationRunnable3;
import unnamed.NewMessageReceiver12;

public class IncomeDetailedActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	private AQuery query;// 封装View操作的对象
	/**
	 * Created lazily by setLoading and used only around the conversation request; it is separate
	 * from progressDialog, which covers the initial income load.
	 */
	private ProgressDialog loadingDialog;
	public static final String TAG = IncomeDetailedActivity.class
			.getSimpleName();
	private FrameLayout contentFrame;
	public static final String EXTRA_INCOME_POSITION = "com.tormenex.licai.ui.account.EXTRA_INCOME_POSITION."
			+ TAG;
	private IncomeDetails incomeDetails;
	private IncomeRateFragment rateFragment;
	private IncomeFragment incomeFragment;
	private CorpusFragment corpusFragment;
	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	/**
	 * Drop-down panels handed to expandTabView; indexOfView maps a panel back to its tab index by
	 * its position in this list.
	 */
	private ArrayList<View> views = new ArrayList<View>();
	private ExpandTabView expandTabView;
	private ListViewIncome listView;
	/**
	 * Shown in contentView before the income request starts, and exposed to the callback classes
	 * through getProgressDialog.
	 */
	private ProgressDialog progressDialog;

	// 供外部回调类访问
	public static ProgressDialog getProgressDialog(IncomeDetailedActivity activity) {
		return activity.progressDialog;
	}

	public static void switchFragment(IncomeDetailedActivity activity, int position) {
		activity.switchFragment(position);
	}

	public static void selectTab(IncomeDetailedActivity activity, View view, String showText, int position) {
		activity.selectTab(view, showText, position);
	}

	public static void showResult(IncomeDetailedActivity activity, Result rs) {
		activity.showResult(rs);
	}

	public static void showIncomeDetails(IncomeDetailedActivity activity, IncomeDetails incomeDetails) {
		activity.showIncomeDetails(incomeDetails);
	}

	public static void showMeiqiaEntity(IncomeDetailedActivity activity, MeiqiaEntity entity) {
		activity.showMeiqiaEntity(entity);
	}

	/**
	 * Stores the loaded details so that later switchFragment calls can commit, and returns the
	 * same object to the caller.
	 */
	public static IncomeDetails setIncomeDetails(IncomeDetailedActivity activity, IncomeDetails incomeDetails) {
		activity.incomeDetails = incomeDetails;
		return incomeDetails;
	}

	public static ListViewIncome getListView(IncomeDetailedActivity activity) {
		return activity.listView;
	}

	public static void showFailure(IncomeDetailedActivity activity, Result rs) {
		activity.showFailure(rs);
	}

	public static ExpandTabView getExpandTabView(IncomeDetailedActivity activity) {
		return activity.expandTabView;
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Registers this activity with the application under TAG as soon as its layout is set.
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_income);
		query = new AQuery(this);

		query.id(R.id.ib_back).clicked(this);
		query.id(R.id.iv_menu_back).visibility(View.VISIBLE).clicked(this);

		// Builds a drop-down with a single panel, the income list; the height is set before
		// setValue installs the panels.
		expandTabView = (ExpandTabView) findViewById(R.id.expandtab_view);
		listView = new ListViewIncome(this);
		views.add(listView);
		expandTabView.setHeight(0.23);
		expandTabView.setValue(views);

		contentFrame = (FrameLayout) findViewById(R.id.content_frame);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loading));
		// The dialog is shown before the request, so it is already visible when a callback reaches
		// it through getProgressDialog.
		progressDialog.show();
		requestIncomeDetailed();
		// Wiring comes after the list view exists; list selections go to an IncomeSelectListener
		// that holds this activity.
		bindContext();
	}

	/**
	 * Each call creates a fresh fragment and queues a replace of content_frame: 0 is the rate
	 * fragment, 1 the income fragment and 2 the corpus fragment. While incomeDetails is null the
	 * method returns before commit, so the queued transaction is dropped and the frame keeps its
	 * current content. Any other position commits an empty transaction.
	 */
	private void switchFragment(int position) {
		fragmentManager = getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (position) {
		case 0:
			rateFragment = new IncomeRateFragment();
			fragmentTransaction.replace(R.id.content_frame, rateFragment);
			if (incomeDetails != null) {
				Bundle bundle = new Bundle();
				bundle.putSerializable(
						IncomeRateFragment.EXTRA_INCOME_DATA,
						incomeDetails);
				rateFragment.setArguments(bundle);
			} else {
				return;
			}
			break;
		case 1:
			incomeFragment = new IncomeFragment();
			fragmentTransaction.replace(R.id.content_frame, incomeFragment);
			if (incomeDetails != null) {
				Bundle bundle = new Bundle();
				bundle.putSerializable(
						IncomeFragment.EXTRA_INCOME_DATA,
						incomeDetails);
				incomeFragment.setArguments(bundle);
			} else {
				return;
			}
			break;
		case 2:
			corpusFragment = new CorpusFragment();
			fragmentTransaction.replace(R.id.content_frame, corpusFragment);
			if (incomeDetails != null) {
				Bundle bundle = new Bundle();
				// CorpusFragment must read exactly this key to find the details.
				bundle.putSerializable(
						"com.tormenex.licai.ui.account.CorpusFragment.EXTRA_CORPUS_DATA",
						incomeDetails);
				corpusFragment.setArguments(bundle);
			} else {
				return;
			}
			break;
		default:
			break;
		}
		fragmentTransaction.commit();
	}

	private void requestIncomeDetailed() {
		String userId = SharedPreferencesUtil.getUserId(this);
		// The user id comes from shared preferences; the callback classes can route the outcome
		// back through the static showIncomeDetails and showResult helpers.
		executeRequest(new IncomeDetailedTask(this, "", 0, "", userId));
	}

	private void showIncomeDetails(final IncomeDetails incomeDetails) {
		// Both outcomes are handed to ui as runnables holding this activity, instead of touching
		// views here.
		ui(new IncomeDetailsSuccessRunnable(this,incomeDetails));
	}

	private void showResult(final Result rs) {
		ui(new IncomeDetailsFailRunnable(this,rs));
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			finish();
			break;
		case R.id.iv_menu_back:
			// The application-wide flag is cleared first, so hasMessage receives false: the first
			// view becomes visible and the second gone before the conversation opens.
			WalletApplication.getApplication(IncomeDetailedActivity.this)
					.setHasMessage(false);
			hasMessage(WalletApplication
					.getApplication(IncomeDetailedActivity.this).isHasMessage());
			openMeiqiaChat();
			break;
		default:
			break;
		}
	}

	private void bindContext() {
		listView.setOnSelectListener(new IncomeSelectListener(this));

	}

	private void selectTab(View r, String showText, int position) {
		// Closes the open drop-down before acting on the choice.
		expandTabView.onPressBack();
		// The title is rewritten only when r is one of the panels and the text actually differs;
		// with the single list panel, r == listView gives index 0.
		int position2 = indexOfView(r);
		if (position2 >= 0
				&& !expandTabView.getTitle(position2).equals(showText)) {
			expandTabView.setTitle(showText, position2);
		}

		// Positions 0 to 2 map one-to-one onto switchFragment; any other value only updates the
		// title.
		switch (position) {
		case 0:
			switchFragment(0);
			break;
		case 1:
			switchFragment(1);
			break;
		case 2:
			switchFragment(2);
			break;
		default:
			break;
		}
	}

	/**
	 * 获取Menu下标
	 */
	private int indexOfView(View view) {
		for (int i = 0; i < views.size(); i++) {
			// Compares by identity, not equals; -1 means the view is not one of the panels.
			if (views.get(i) == view)
				return i;
		}
		return -1;
	}

	/**
	 * Created with the activity and reused for every register and unregister pair.
	 */
	private BroadcastReceiver messageReceiver = new NewMessageReceiver12(this);

	@Override
	protected void onResume() {
		super.onResume();
		// Registered on each resume and removed in onPause, so new-message broadcasts are handled
		// only while the activity is in the foreground.
		LocalBroadcastManager.getInstance(this).registerReceiver(
				messageReceiver, new IntentFilter("new_msg_received_action"));
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
		
		// 更新定期摘要显示
		expandTabView.setTitle(listView.getShowText(0),0);
		// Re-shows fragment 0 on every resume, discarding the earlier tab choice; while
		// incomeDetails is still null, nothing is committed.
		switchFragment(0);
	}

	@Override
	public void onBackPressed() {
		// Back first goes to the drop-down; the activity finishes only when onPressBack returns
		// false.
		if (!expandTabView.onPressBack()) {
			finish();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
	}

	public void hasMessage(boolean has) {
		// When has is true, the first view is made invisible and the second visible; when false,
		// the first is visible and the second gone, so it takes no space.
		query.id(2131362483).visibility(has ? View.INVISIBLE : View.VISIBLE)
				.id(2131362484).visibility(!has ? View.GONE : View.VISIBLE);
	}
	
	private void openMeiqiaChat() {
		String mobile = SharedPreferencesUtil.getUserMobile(this);
		// Without a stored mobile number the conversation screen opens directly; otherwise
		// requestMeiqia sends a request first and shows the loading dialog until showMeiqiaEntity
		// or showFailure hides it.
		if (TextUtils.isEmpty(mobile)) {
			startActivity(new Intent(this, MQConversationActivity.class));
		}else {
			requestMeiqia();
		}
	}
	
	private void requestMeiqia() {
		setLoading(true);
		executeRequest(new MeiqiaTask6(this, "", 0, ""));
	}
	
	private void showMeiqiaEntity(final MeiqiaEntity r){
		setLoading(false);
		ui(new MeiqiaStartRunnable3(this,r));
	}
	
	/**
	 * Hides the loading dialog and posts OpenConversationRunnable3; the Result itself is not
	 * passed on.
	 */
	private void showFailure(final Result rs){
		setLoading(false);
		ui(new OpenConversationRunnable3(this));
	}
	
	/**
	 * Creates the dialog on first use and only shows or dismisses it when its state differs, so
	 * repeated calls with the same value do nothing.
	 */
	private void setLoading(boolean loading) {
		if (null == loadingDialog) {
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage(getString(R.string.gesturelock_alert_loading));
		}
		if (loading && !loadingDialog.isShowing()) {
			loadingDialog.show();
		}else if (!loading && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
}
