/*
 * Daily-task screen: a pull-to-refresh list whose header holds the sign-rule and sign-now buttons.
 * Each onResume and each pull cancels the task-list and sign-state requests and reloads the sign
 * state. onResume also replaces the progress dialog, which the task-list handlers and several
 * failure handlers dismiss. Every network result comes back through a public static bridge to a
 * private handler that hands the work to ui(), and helper classes read and set this activity's
 * state the same way. refreshCount decides when the pull indicator stops, and onActivityResult
 * forwards a child screen's result code and finishes this one.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.dialog.SignRuleDialog;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.entity.Sign;
import com.tormenex.licai.entity.TaskEveryday;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity;
import com.tormenex.licai.ui.interfacee.GoIntentInterface;
import com.tormenex.licai.ui.interfacee.ProductFlagInterface;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.GoIntent;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.TaskEverydayFetchTask;
import unnamed.OpenServiceChatRunnable;
import unnamed.MessageReceiver;
import unnamed.GoIntentHandler2;
import unnamed.ApplyCashStatusTask;
import unnamed.TaskEverydayRefreshRunnable;
import unnamed.TaskSignErrorRunnable;
import unnamed.SignTask;
import unnamed.SignSuccessUiRunnable;
import unnamed.TaskEverydayFailRunnable;
import unnamed.TaskEverydayLoadRunnable;
import unnamed.TaskEverydayErrorRunnable;
import unnamed.TaskEverydayAdapter;
import unnamed.ReturnBankTask2;
import unnamed.ReturnBankRunnable2;
import unnamed.ReturnBankErrorRunnable;
import unnamed.MeiqiaTask;
import unnamed.OpenMeiqiaRunnable;

/**
 * 每日任务
 */
public class TaskEverydayActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener {

	private PullToRefreshListView refreshListView;
	private ListView listView;
	private QuickAdapter<TaskEveryday.list> taskAdapter;
	private List<TaskEveryday.list> tasks = new ArrayList<>();
	private AQuery query;

	private SignRuleDialog signRuleDialog;
	private GoIntent goIntent;
	private Intent intent;
	private Sign sign;
	private ProgressDialog progressDialog;
	private ProgressDialog loadingDialog;
	/**
	 * Static, so it is shared by every instance and outlives any one activity. setFlag stores it
	 * and the static initContext() returns it.
	 */
	private static ProductFlagInterface productFlagCallback;

	/**
	 * Ids under which requests run. cancelRequests uses the first two to cancel the task-list and
	 * sign-state requests.
	 */
	private String everydayTaskId = "TASK_ID_TASK_EVERYDAY";
	private String signStatusTaskId = "TASK_ID_TASK_GET_SIGN";
	private String signTaskId = "TASK_ID_SIGN";
	private String bankTaskId = "TASK_ID_TASK_BANK";
	private String meiqiaTaskId = "TASK_ID_TASK_MEIQIA";
	/**
	 * Counts advanceRefreshState calls since the last pull. The pull indicator completes once the
	 * count passes 1.
	 */
	private int refreshCount = 0;
	private View headerView;

	private BroadcastReceiver messageReceiver = new MessageReceiver(this);
	private HBBaseDialog dialog;
	private GoIntentInterface goIntentCallback = new GoIntentHandler2(this);

	public static final String TAG = "TaskEverydayActivity";
	public static final String EXTRA = "com.tormenex.licai.ui.account.TaskEverydayActivity.EXTRA";

	/**
	 * These public static bridges let the helper classes in the other package call the private
	 * methods and read or set the private fields below.
	 */
	public static void advanceRefreshState(TaskEverydayActivity activity) {
		activity.advanceRefreshState();
	}

	public static void createTaskAdapter(TaskEverydayActivity activity) {
		activity.initAdapter();
	}

	public static ListView getListView(TaskEverydayActivity activity) {
		return activity.listView;
	}

	public static QuickAdapter<TaskEveryday.list> getTaskAdapter(TaskEverydayActivity activity) {
		return activity.taskAdapter;
	}

	public static boolean containsSignButton(TaskEverydayActivity activity, List<TaskEveryday.list> tasks) {
		return activity.containsSignButton(tasks);
	}

	public static View getHeaderView(TaskEverydayActivity activity) {
		return activity.headerView;
	}

	public static Sign getSign(TaskEverydayActivity activity) {
		return activity.sign;
	}

	public static void setSign(TaskEverydayActivity activity, Sign sign) {
		activity.sign = sign;
	}

	public static AQuery getQuery(TaskEverydayActivity activity) {
		return activity.query;
	}

	public static List<TaskEveryday.list> getTasks(TaskEverydayActivity activity) {
		return activity.tasks;
	}

	public static GoIntent getGoIntent(TaskEverydayActivity activity) {
		return activity.goIntent;
	}

	public static HBBaseDialog getDialog(TaskEverydayActivity activity) {
		return activity.dialog;
	}

	public static ProgressDialog getProgressDialog(TaskEverydayActivity activity) {
		return activity.progressDialog;
	}

	public static void setIntent(TaskEverydayActivity activity, Intent intent) {
		activity.intent = intent;
	}

	public static Intent getIntent2(TaskEverydayActivity activity) {
		return activity.intent;
	}

	/**
	 * Returns the callback stored by setFlag, or null if setFlag has not been called.
	 */
	public static ProductFlagInterface initContext() {
		return productFlagCallback;
	}

	public static boolean isIdCardValidated(TaskEverydayActivity activity) {
		return activity.isIdCardValidated();
	}

	public static void loadBankInfo(TaskEverydayActivity activity) {
		activity.loadBankInfo();
	}

	public static void loadEverydayTasks(TaskEverydayActivity activity) {
		activity.requestEverydayTasks();
	}

	public static void loadSignState(TaskEverydayActivity activity) {
		activity.loadSignState();
	}

	public static void cancelTasks(TaskEverydayActivity activity) {
		activity.cancelRequests();
	}

	public static void setLoading(TaskEverydayActivity activity, boolean show) {
		activity.setLoading(show);
	}

	public static void onEverydayLoaded(TaskEverydayActivity activity, TaskEveryday result) {
		activity.onEverydayLoaded(result);
	}

	public static void onLoadFailed(TaskEverydayActivity activity, Result result) {
		activity.onLoadFailed(result);
	}

	public static void onSignLoaded(TaskEverydayActivity activity, Sign result) {
		activity.onSignLoaded(result);
	}

	public static void onCurrentSignFailed(TaskEverydayActivity activity, Result result) {
		activity.onSignRequestFailed(result);
	}

	public static void onUserSigned(TaskEverydayActivity activity, Result result) {
		activity.onSignResultDone(result);
	}

	public static void onUserSignFailed(TaskEverydayActivity activity, Result result) {
		activity.onTaskFailed(result);
	}

	public static void onBankLoaded(TaskEverydayActivity activity, ReturnBank result) {
		activity.onBankLoaded(result);
	}

	public static void onBankFailed(TaskEverydayActivity activity, Result result) {
		activity.onBankFailed(result);
	}

	public static void onMeiqiaLoaded(TaskEverydayActivity activity, MeiqiaEntity entity) {
		activity.onMeiqiaLoaded(entity);
	}

	public static void onSignDone(TaskEverydayActivity activity, Result result) {
		activity.onSignDone(result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(TAG, this);
		goIntent = new GoIntent(this, goIntentCallback);
	}
	@Override
	public void contentView() {
		setContentView(R.layout.activity_task_everyday);
		// The header is inflated without a parent and then added to the list, so its two buttons
		// are wired through the header view itself.
		headerView = LayoutInflater.from(this).inflate(R.layout.partial_task_header, null);
		headerView.findViewById(R.id.tv_sign_rule).setOnClickListener(this);
		headerView.findViewById(R.id.tv_sign_now).setOnClickListener(this);
		query = new AQuery(this);
		query.id(2131362777).text(R.string.everyday_task);
		// Makes view 2131362482 visible and sends its clicks to onClick, where they open customer
		// service.
		query.id(2131362482).visibility(View.VISIBLE)
				.id(2131362482).clicked(this);
		refreshListView = (PullToRefreshListView) getView(R.id.lv_everyday);
		listView = refreshListView.getRefreshableView();
		listView.addHeaderView(headerView);
		listView.setOnItemClickListener(this);
		// Only a pull down from the top of the list triggers onRefresh.
		refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		refreshListView.setOnRefreshListener(this);
		refreshListView.setShowIndicator(false);
		createDialog();
	}

	// 获取每日任务列表
	private void requestEverydayTasks() {
		// This method is reached only through the loadEverydayTasks bridge, so the task list loads
		// when a helper asks for it.
		String userId = SharedPreferencesUtil.getUserId(this);
		executeRequest(new TaskEverydayFetchTask(this, everydayTaskId, 0, "", userId));
	}

	/**
	 * Dismisses progressDialog before handing the result to ui(). progressDialog is created in
	 * onResume, so this relies on onResume having already run.
	 */
	private void onEverydayLoaded(TaskEveryday result) {
		progressDialog.dismiss();
		ui(new TaskEverydayLoadRunnable(this, result));
	}

	private void onLoadFailed(Result r) {
		progressDialog.dismiss();
		ui(new TaskEverydayErrorRunnable(this, r));
	}

	/**
	 * Only creates the adapter; it is not set on listView here.
	 */
	private void initAdapter() {
		taskAdapter = new TaskEverydayAdapter(this, this,
				R.layout.common_everyday_task_item_layout);
	}

	/**
	 * Resets refreshCount so the indicator completes after two advanceRefreshState calls, then
	 * restarts the sign-state load. Unlike onResume, it does not show progressDialog.
	 */
	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		refreshCount = 0;
		cancelRequests();
		loadSignState();
	}

	/**
	 * Only the task-list and sign-state requests are cancelled. Sign, bank and Meiqia requests
	 * keep running.
	 */
	private void cancelRequests() {
		BackgroundExecutor.cancelAll(everydayTaskId, true);
		BackgroundExecutor.cancelAll(signStatusTaskId, true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 2131362482:
			// Clearing the flag and then reading it back passes false to hasMessage, which shows
			// 2131362483 and hides 2131362484.
			WalletApplication.getApplication(this).setHasMessage(false);
			hasMessage(WalletApplication.getApplication(this).isHasMessage());
			openCustomerService();
			break;
		// If the sign request fails, onTaskFailed dismisses this dialog.
		case R.id.tv_sign_now:
			progressDialog.show();
			requestSign();
			break;
		case R.id.tv_sign_rule:
			// The rule text comes from the last Sign stored through setSign, so the rule dialog
			// opens only after a sign-state result has arrived.
			if (sign != null) {
				signRuleDialog = new SignRuleDialog(this);
				signRuleDialog.setCanceledOnTouchOutside(true);
				signRuleDialog.setContentSpanned(Html.fromHtml(sign.getActivtyText()));
				signRuleDialog.show();
			}
			break;
		// These ids belong to the buttons of the dialog from createDialog, which sends its clicks
		// here.
		case R.id.apply_cash_commit:
			dialog.dismiss();
			startActivity(new Intent(this, AuthAndBankActivity.class));
			break;
		case R.id.apply_cash_cancel:
			dialog.dismiss();
			break;
		case R.id.rule_sure:
			signRuleDialog.dismiss();
			break;
		default:
			break;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
	public static void setFlag(ProductFlagInterface callback) {
		productFlagCallback = callback;
	}
	/**
	 * Registers the new-message receiver while the screen is in the foreground. onPause
	 * unregisters it, so the two calls must stay paired.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
		LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
				new IntentFilter("new_msg_received_action"));
		// The previous dialog is dismissed before its reference is replaced. Once the field points
		// to the new dialog, the handlers could no longer reach the old one to dismiss it.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.show();
		// Every return to this screen cancels the pending task-list and sign-state requests and
		// starts a fresh sign-state load. refreshCount is not reset here.
		cancelRequests();
		loadSignState();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the child's result code and finishes for 1001 to 1004; any other code leaves
		// this screen open. For 1002 and 1003, a launch extra of 100 replaces the forwarded code,
		// because the later setResult wins: 1002 becomes 200 and 1003 becomes 100, each with an
		// intent naming IntestTicketFragmentActivity.
		switch (resultCode) {
		case 1001:
			setResult(1001);
			finish();
			break;
		case 1002:
			setResult(1002);
			if (getIntent().getIntExtra(EXTRA, 0) == 100)
				setResult(200, new Intent(TaskEverydayActivity.this, IntestTicketFragmentActivity.class));
			finish();
			break;
		case 1003:
			setResult(1003);
			if (getIntent().getIntExtra(EXTRA, 0) == 100)
				setResult(100, new Intent(TaskEverydayActivity.this, IntestTicketFragmentActivity.class));
			finish();
			break;
		case 1004:
			setResult(1004);
			finish();
			break;
		default:
			break;
		}
	}
	private boolean isIdCardValidated() {
		return "Y".equals(SharedPreferencesUtil.getIdCardValidate(mContext));
	}
	private void loadBankInfo() {
		executeRequest(new ReturnBankTask2(this, bankTaskId, 0, ""));
	}
	private void onBankLoaded(ReturnBank result) {
		ui(new ReturnBankRunnable2(this, result));
	}
	private void onBankFailed(Result result) {
		ui(new ReturnBankErrorRunnable(this, result));
	}
	/**
	 * 初始化对话框
	 *
	 */
	private void createDialog() {
		dialog = new HBBaseDialog(this);
		dialog.hasTitle(false);
		dialog.setContent(getString(R.string.common_auth));
		dialog.setButtonText(getString(R.string.cancel), getString(R.string.go_to_complete));
		dialog.setCanceledOnTouchOutside(true);
		dialog.setClickListener(this);
	}
	/**
	 * flag true hides 2131362483 and shows 2131362484; false does the reverse. The null check
	 * skips the update if contentView has not created query yet.
	 */
	public void hasMessage(boolean flag){
		if (query != null) {
			query.id(2131362483).visibility(flag ? View.GONE : View.VISIBLE)
					.id(2131362484).visibility(flag ? View.VISIBLE : View.GONE);
		}
	}
	/**
	 * With no stored mobile number the chat opens straight away. Otherwise Meiqia info is fetched
	 * first, behind the loading dialog.
	 */
	private void openCustomerService() {
		if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))) {
			startActivity(new Intent(this, MQConversationActivity.class));
		} else {
			loadMeiqiaInfo();
		}
	}
	private void loadMeiqiaInfo() {
		setLoading(true);
		executeRequest(new MeiqiaTask(this, meiqiaTaskId, 0, ""));
	}

	private void onMeiqiaLoaded(MeiqiaEntity entity) {
		ui(new OpenMeiqiaRunnable(this));
	}
	private void onSignDone(Result result) {
		ui(new OpenServiceChatRunnable(this));
	}
	@Override
	protected void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
	}
	// 是否可以签到
	private void loadSignState() {
		String userId = SharedPreferencesUtil.getUserId(this);
		executeRequest(new ApplyCashStatusTask(this, signStatusTaskId, 0, "", userId));
	}

	/**
	 * Unlike the failure path, this handler does not dismiss progressDialog itself.
	 */
	private void onSignLoaded(Sign result) {
		ui(new TaskEverydayRefreshRunnable(this, result));
	}

	private void onSignRequestFailed(Result result) {
		progressDialog.dismiss();
		ui(new TaskSignErrorRunnable(this, result));
	}

	/**
	 * The sign request runs under signTaskId, which cancelRequests does not cancel.
	 */
	private void requestSign() {
		String userId = SharedPreferencesUtil.getUserId(this);
		executeRequest(new SignTask(this, signTaskId, 0, "", userId));
	}
	private void onSignResultDone(Result r) {
		ui(new SignSuccessUiRunnable(this));
	}

	private void onTaskFailed(Result r) {
		progressDialog.dismiss();
		ui(new TaskEverydayFailRunnable(this, r));
	}

	/**
	 * Example: after a pull resets the count to 0, the first call makes it 1 and leaves the
	 * indicator spinning. The second call makes it 2 and completes it, as does every later call
	 * until the next reset.
	 */
	private void advanceRefreshState() {
		refreshCount++;
		if (refreshCount > 1) {
			refreshListView.onRefreshComplete();
		}
		Log.d("2", "mRefreshState=" + refreshCount);
	}

	/**
	 * 任务列表中，是否在任务列表当中包含了签到
	 */
	private boolean containsSignButton(List<TaskEveryday.list> tasks) {

		boolean hasSign = false;
		for (TaskEveryday.list everyday : tasks) {
			// Matches the button label exactly, null-safely through TextUtils.equals. The loop
			// stops at the first match, and an empty list gives false.
			if (TextUtils.equals("签到", everyday.getButtonName())) {
				hasSign = true;
				break;
			}
		}
		return hasSign;
	}

	/**
	 * A second, lazily created dialog with its own message, separate from progressDialog. It is
	 * shown or dismissed only when its state changes.
	 */
	private void setLoading(boolean show) {
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage(getString(R.string.please_wait));
		}
		if (show && !loadingDialog.isShowing())
			loadingDialog.show();
		else if (!show && loadingDialog.isShowing())
			loadingDialog.dismiss();
	}
}
