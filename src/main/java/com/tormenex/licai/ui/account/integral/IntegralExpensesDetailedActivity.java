/*
 * Hosts the filtered Integral lists in one container, with a dropdown in an ExpandTabView to
 * choose among the all, income, expense and limited-time fragments. contentView wires the buttons,
 * puts the single ListViewIntegral into the tab view, binds ExpensesSelectListener, and shows
 * fragment 0. Selecting an entry calls handleSelect, which closes the dropdown, updates the tab
 * title and replaces the container with a new fragment. A chat icon opens MQConversationActivity
 * directly or after ExpensesMeiqiaTask, with a lazily built ProgressDialog. The unread badge is
 * refreshed in onResume and by ExpensesMessageReceiver while the activity is resumed.
 */
package com.tormenex.licai.ui.account.integral;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.ExpandTabView;
import com.tormenex.licai.views.ListViewIntegral;

import java.util.ArrayList;

import unnamed.ExpensesSelectListener;
import unnamed.ExpensesMeiqiaTask;
import unnamed.ExpensesOpenMeiqiaRunnable;
import unnamed.ExpensesStartChatRunnable;
import unnamed.ExpensesMessageReceiver;

public class IntegralExpensesDetailedActivity extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * This is the key used when the activity registers itself with WalletApplication in
	 * setContentView.
	 */
	public static final String TAG = "IntegralExpensesDetailedActivity";
	private AQuery query;
	private ProgressDialog progressDialog;

	/**************************************************
	 * 内部调用
	 **************************************************/
	private ArrayList<View> tabViews = new ArrayList<>();
	private ListViewIntegral filterList;//下拉框
	private ExpandTabView tabView;

	/*************************************************/
	private FrameLayout container;
	/**
	 * Each of these four fields points to the most recent instance that showFragment created for
	 * its position. A field stays null until its position is first chosen.
	 */
	private IntegralDetailAllFragment allFragment;//全部
	private IntegralDetailIncomeFragment incomeFragment;//收入
	private IntegralDetailExpendFragment expendFragment;//支出
	private IntegralDetailLimitFragment limitFragment;//限时
	private FragmentManager fragmentManager;// fragement管理者
	private FragmentTransaction transaction;// fragement事务

	/**
	 * 供外部监听、回调类访问
	 */
	public static ListViewIntegral getFilterList(IntegralExpensesDetailedActivity activity) {
		return activity.filterList;
	}

	public static void handleSelect(IntegralExpensesDetailedActivity activity, View contentView, String name, int position) {
		activity.handleSelect(contentView, name, position);
	}

	public static void onFailed(IntegralExpensesDetailedActivity activity, Result rs) {
		activity.onFailed(rs);
	}

	public static void showMeiqia(IntegralExpensesDetailedActivity activity, MeiqiaEntity meiqiaEntity) {
		activity.showMeiqia(meiqiaEntity);
	}

	public static void toggleProgress(IntegralExpensesDetailedActivity activity, boolean show) {
		activity.toggleProgress(show);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Registration happens on every setContentView call, right after the layout is set.
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.integral_details_all);
		query = new AQuery(this);
		query.id(R.id.action_left).clicked(this);
		query.id(R.id.iv_meiqia_new_img).visibility(View.VISIBLE).clicked(this);
		findViewById(R.id.tv_detail_deduction).setOnClickListener(this);//兑换
		//--------------------------------------------------------------------------------
		//下拉
		tabView = (ExpandTabView) findViewById(R.id.expandtab_view);
		filterList = new ListViewIntegral(this);//全部、收入、支出、限时

		tabViews.add(filterList);

		// The height value is passed to ExpandTabView as it stands.
		tabView.setHeight(0.3);
		tabView.setValue(tabViews);
		//--------------------------------------------------------------------------------
		//fragment的初始化
		container = (FrameLayout) findViewById(R.id.container);
		bindFilterListener();
		// The first title comes from entry 0 of filterList, and fragment 0 is shown to match it.
		tabView.setTitle(filterList.getShowText(0), 0);
		showFragment(0);
	}

	private void showFragment(int index) {
		// A FragmentTransaction can be committed only once, so each call begins a new one.
		fragmentManager = getSupportFragmentManager();// fragement管理者
		transaction = fragmentManager.beginTransaction();// 开启fragement事务

		// Every selection builds a new fragment, so switching back to a filter creates a fresh
		// instance that runs its own first fetch. An index outside 0 to 3 adds nothing, but the
		// empty transaction is still committed.
		switch (index) {
			case 0://全部
				allFragment = new IntegralDetailAllFragment();
				transaction.replace(R.id.container, allFragment);
				break;
			case 1://获得
				incomeFragment = new IntegralDetailIncomeFragment();
				transaction.replace(R.id.container, incomeFragment);
				break;
			case 2://使用
				expendFragment = new IntegralDetailExpendFragment();
				transaction.replace(R.id.container, expendFragment);
				break;
			case 3://限时
				limitFragment = new IntegralDetailLimitFragment();
				transaction.replace(R.id.container, limitFragment);
				break;
		}
		transaction.commit();// 提交事务
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.action_left:
				finish();
				break;
			case R.id.iv_meiqia_new_img://美洽
				WalletApplication.getApplication(this).setHasMessage(false);
				hasMessage(WalletApplication.getApplication(this).isHasMessage());
				bindContext();
				break;
		}
	}

	/**
	 * 注册头部下拉框事件
	 */
	private void bindFilterListener() {
		filterList.setOnSelectListener(new ExpensesSelectListener(this));
	}

	private void handleSelect(View contentView, String name, int position) {
		// The dropdown is closed first, then the title changes only when the selected name differs
		// from the current one.
		tabView.onPressBack();
		int index = indexOfView(contentView);
		// indexOfView returns -1 for a view that is not in tabViews, and then the title update is
		// skipped.
		if (index >= 0 && !tabView.getTitle(index).equals(name)) {
			tabView.setTitle(name, index);
		}
		// Each position from 0 to 3 maps to the same showFragment index. Any other position leaves
		// the current fragment in place.
		switch (position) {
			case 0:
				showFragment(0);
				break;
			case 1:
				showFragment(1);
				break;
			case 2:
				showFragment(2);
				break;
			case 3:
				showFragment(3);
				break;
		}
	}

	private int indexOfView(View view) {
		for (int i = 0; i < tabViews.size(); i++) {
			// This compares by reference, so it finds the exact view object, not an equal one.
			if (tabViews.get(i) == view) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The receiver is registered here and removed in onPause. The badge is refreshed at once
		// so that it matches the current flag.
		LocalBroadcastManager.getInstance(this).registerReceiver(msgReceiver, new IntentFilter("new_msg_received_action"));
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
	}

	private BroadcastReceiver msgReceiver = new ExpensesMessageReceiver(this);

	/**
	 * 回退
	 */
	@Override
	public void onBackPressed() {
		// onPressBack returns false when there is nothing to close. A first back press with the
		// dropdown open closes it, and a second one finishes the activity.
		if (!tabView.onPressBack()) {
			finish();
		}
	}

	/**
	 * 消息数处理
	 *
	 * @param hasMsg
	 */
	public void hasMessage(boolean hasMsg) {
		// Unlike IntegralDetailsActivity, this hides iv_new_dangban with INVISIBLE, which keeps
		// its layout space. query is used without a null check, so this must not run before
		// contentView.
		query.id(R.id.iv_new_dangban).visibility(hasMsg ? View.INVISIBLE : View.VISIBLE)
				.id(R.id.tv_matan_message_number).visibility(hasMsg ? View.VISIBLE : View.GONE);
	}

	/**
	 * 打开美洽客服
	 */
	private void bindContext() {
		String phoneNum = SharedPreferencesUtil.getUserMobile(this);
		// A null or empty mobile number skips the request and opens the chat screen directly.
		if (TextUtils.isEmpty(phoneNum)) { //手机号码为空，跳美洽界面
			Intent intent = new Intent(this, MQConversationActivity.class);
			startActivity(intent);
		} else {
			requestMeiqia();//点击美洽请求
		}
	}

	/**
	 * 美洽联网请求
	 */
	private void requestMeiqia() {
		toggleProgress(true);
		// The task is created with an empty id string. A successful result goes to showMeiqia, and
		// a failure goes to onFailed.
		executeRequest(new ExpensesMeiqiaTask(this, "", 0, ""));
	}

	/**
	 * 美洽回调
	 *
	 * @param meiqiaEntity
	 */
	private void showMeiqia(MeiqiaEntity meiqiaEntity) {
		ui(new ExpensesOpenMeiqiaRunnable(this));
	}

	private void onFailed(Result rs) {
		// The dialog is dismissed before the chat-start runnable is posted, so a failed request
		// still leads to the chat.
		toggleProgress(false);
		ui(new ExpensesStartChatRunnable(this));
	}

	private void toggleProgress(boolean show) {
		if (progressDialog == null) {
			// The message is set once, when the dialog is created, because every use of this
			// dialog shows the same server-connection text.
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.background_connect_server));
		}
		if (show && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (!show && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This pairs with the registration in onResume, so no broadcasts reach this activity while
		// it is paused.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(msgReceiver);
	}
}
