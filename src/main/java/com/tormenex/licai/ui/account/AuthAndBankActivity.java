/*
 * Runs a three-step flow on one screen: name and ID entry, then bank card and recharge amount
 * entry, then a completion panel, switching between them with setStepState. Button clicks check
 * input locally and start network requests through executeRequest, passing this activity to each
 * task object. The private result handlers are reached through the static forwarding methods; most
 * hand a Runnable built around this activity to ui(), and a few update dialogs directly. A bank
 * list is requested when the screen is created and is shown in a side panel on demand. The loading
 * dialog, progress dialog, verify-code dialog and bank list are shared by these paths.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.BankListEntity;
import com.tormenex.licai.entity.BankListResult;
import com.tormenex.licai.entity.CheckRechargeWayEntity;
import com.tormenex.licai.entity.GetLianLianResult;
import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.entity.ZSHFEntity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.ConfigUntil;
import com.tormenex.licai.views.MobileAndVerifyCodeDialog;
import com.tormenex.licai.views.SideslipView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AuthAndBankWatcher;
import unnamed.AuthAndBankFailTask;
import unnamed.LianLianPayRunnable;
import unnamed.PayResultHandler;
import unnamed.AmountTextWatcher3;
import unnamed.CheckRechargeWayTask;
import unnamed.RechargeWayRunnable;
import unnamed.ShowFailRunnable2;
import unnamed.VerifyCodeListener;
import unnamed.SendZshfCodeTask;
import unnamed.ZshfRechargeTask;
import unnamed.DismissDialogListener;
import unnamed.StepThreeRunnable;
import unnamed.AuthFailRunnable;
import unnamed.GetBankListTask;
import unnamed.BankListSuccessRunnable;
import unnamed.BankListFailRunnable;
import unnamed.BankListAdapter;
import unnamed.BankItemClickListener2;
import unnamed.AuthUserTask2;
import unnamed.AuthErrorRunnable;
import unnamed.ExecuteRequestRunnable;
import unnamed.AuthSuccessRunnable;
import unnamed.LianLianContentTask;

/**
 * authAndBankActivity
 * @ClassName: AuthAndBankActivity
 */
public class AuthAndBankActivity extends BaseDialogActivity implements View.OnClickListener {

	public static final int REQUEST_AUTH = 11;
	public static final String EXTRA_FROM_SETTING = "com.tormenex.licai.ui.account.AuthAndBankActivity.EXTRA_FROM_SETTING";
	public static final int EXTRA_FROM_SETTING_FLAG = 0x00;
	public static final String TAG = "AuthAndBankActivity";
	/**
	 * Set only by handleZshfInfo after a verification code is sent; null until then.
	 */
	private ZSHFEntity zshfInfo;
	private EditText amountEdit;
	private TextView stepOneLabel;
	private TextView stepTwoLabel;
	private TextView stepThreeLabel;
	private HBProgressDialog loadingDialog;
	/**
	 * Rebuilt on every click of the supported-bank title, so it holds the most recently shown
	 * panel; it stays null until the first click, which onKeyDown checks for.
	 */
	private SideslipView sideslipView;// 侧拉银行列表控件
	
	private boolean busy = false;
	
	private CheckRechargeWayEntity rechargeWay;
	
	private MobileAndVerifyCodeDialog verifyCodeDialog;// 短信验证码dialog
	
	private ProgressDialog progressDialog;
	
	/** 银行列表Id*/
	private String bankListTaskId = "TASK_ID_BANK_LIST";
	/**
	 * Created empty in contentView; the side panel's adapter is filled from it each time the panel
	 * opens.
	 */
	private List<BankListEntity> bankList;
	private QuickAdapter<BankListEntity> bankAdapter;
	
	private AQuery query;
	private String amount;
	/**
	 * Card number, read from the card field by submitCardNumber and checkAndRecharge just before
	 * each of their requests is started.
	 */
	private String inputText;

	/** 实名信息输入监听 */
	private TextWatcher inputWatcher = new AuthAndBankWatcher(this);
	/** 侧滑银行列表ItemClick */
	private AdapterView.OnItemClickListener itemClickListener = new BankItemClickListener2(this);

	/**
	 * Built during field initialisation, before onCreate runs, as a PayResultHandler bound to this
	 * activity.
	 */
	private Handler handler = createHandler();

	private TextWatcher amountWatcher = new AmountTextWatcher3(this);
	
	private MobileAndVerifyCodeDialog.CodeDialogInterface codeDialogListener = new VerifyCodeListener(this);

	/**
	 * These static accessors and forwarders give code outside the class access to private state;
	 * each one reads or writes a single field, or calls one private method with the same argument.
	 */
	public static AQuery getQuery(AuthAndBankActivity a) { return a.query; }
	public static HBProgressDialog getBankDialog(AuthAndBankActivity a) { return a.loadingDialog; }
	public static ProgressDialog getProgressDialog(AuthAndBankActivity a) { return a.progressDialog; }
	public static SideslipView getSideslipView(AuthAndBankActivity a) { return a.sideslipView; }
	public static EditText getAmountEdit(AuthAndBankActivity a) { return a.amountEdit; }
	public static String getAmount(AuthAndBankActivity a) { return a.amount; }
	public static void setAmount(AuthAndBankActivity a, String amount) { a.amount = amount; }
	public static String getInputText(AuthAndBankActivity a) { return a.inputText; }
	public static List<BankListEntity> getBankList(AuthAndBankActivity a) { return a.bankList; }
	public static MobileAndVerifyCodeDialog getVerifyCodeDialog(AuthAndBankActivity a) { return a.verifyCodeDialog; }
	public static CheckRechargeWayEntity getRechargeWay(AuthAndBankActivity a) { return a.rechargeWay; }
	public static void setRechargeWay(AuthAndBankActivity a, CheckRechargeWayEntity way) { a.rechargeWay = way; }
	public static ZSHFEntity getZshfInfo(AuthAndBankActivity a) { return a.zshfInfo; }
	public static Handler getHandler(AuthAndBankActivity a) { return a.handler; }
	public static void updateStepState(AuthAndBankActivity a, int step) { a.setStepState(step); }
	public static void handleAuthResult(AuthAndBankActivity a, Result result) { a.onAuthFinished(result); }
	public static void onUserAuthResult(AuthAndBankActivity a, Result result) { a.onAuthDone(result); }
	public static void onAuthStateResult(AuthAndBankActivity a, IDAuthStateEntity entity) { a.showAuthState(entity); }
	public static void finishWithResult(AuthAndBankActivity a) { a.finishWithOk(); }
	public static void onBankListResult(AuthAndBankActivity a, BankListResult result) { a.handleBankList(result); }
	public static void onBindResult(AuthAndBankActivity a, Result result) { a.onBindFinished(result); }
	public static void onCheckRechargeWay(AuthAndBankActivity a, CheckRechargeWayEntity way) { a.handleCheckRechargeWay(way); }
	public static void onCheckWayResult(AuthAndBankActivity a, Result result) { a.onThirdResult(result); }
	public static void submitInputText(AuthAndBankActivity a) { a.submitCardNumber(); }
	public static void onLianLianResult(AuthAndBankActivity a, GetLianLianResult result) { a.onLianLianDone(result); }
	public static void onSendCodeResult(AuthAndBankActivity a, Result result) { a.onSecondResult(result); }
	public static void requestSendCode(AuthAndBankActivity a) { a.requestSendVerifyCode(); }
	public static void onZshfResult(AuthAndBankActivity a, ZSHFEntity entity) { a.handleZshfInfo(entity); }
	public static void onSendCodeFailed(AuthAndBankActivity a, Result result) { a.onSendCodeFail(result); }
	public static void requestZshfRecharge(AuthAndBankActivity a) { a.requestZshfRechargeTask(); }
	public static void onRechargeDone(AuthAndBankActivity a, Result result) { a.onRechargeFinished(result); }
	public static void onCodeVerifyResult(AuthAndBankActivity a, Result result) { a.onCodeVerifyDone(result); }

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// contentView is called here explicitly, so query, the step labels, the verify-code dialog
		// and bankList exist before the bank-list request is started.
		contentView();

		setHeadIcon(3);
		// Registered under the key "AuthAndBankActivity"; onDestroy removes the same key, so the
		// two strings must stay equal.
		WalletApplication.getApplication(this).addActivity("AuthAndBankActivity", this);

		// The bank list is requested once per creation behind a progress dialog, so it can be
		// loaded before the side panel is opened.
		loadBankList();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity("AuthAndBankActivity");
	}

	@Override public void contentView() {
		setContentView(R.layout.activity_auth_and_bank);
		query = new AQuery(this);
		query.id(R.id.tv_authandhead_title).text(R.string.bind_bank);
		// The same watcher listens to both the name field and the ID field.
		query.id(R.id.et_authandbank_realname).getEditText().addTextChangedListener(inputWatcher);
		query.id(R.id.et_authandbank_id).getEditText().addTextChangedListener(inputWatcher);
		// The chain selects a view with id() before each call, so enabled(true) applies to the
		// next button, and each clicked(this) routes that view to onClick.
		query.id(R.id.tv_authandbank_next).enabled(true).id(R.id.iv_authandhead_close).clicked(this).id(R.id.tv_authandbank_next).clicked(this).id(R.id.btn_authandbank_recharge).clicked(this).id(R.id.btn_authandbank_gotohome).clicked(this).id(R.id.btn_authandbank_gotobuy).clicked(this);
		query.id(R.id.ui_modifybank_title).textColor(getResources().getColor(R.color.dialog_purple)).text(R.string.card_is_supported).clicked(this);
		amountEdit = (EditText) findViewById(R.id.et_bank_amount);
		amountEdit.addTextChangedListener(amountWatcher);
		stepOneLabel = (TextView) findViewById(R.id.tv_authandbank_step1);
		stepTwoLabel = (TextView) findViewById(R.id.tv_authandbank_step2);
		stepThreeLabel = (TextView) findViewById(R.id.tv_authandbank_step3);
		// Starts at step 2 and skips the name and ID form when isUserAuthed() is true; otherwise
		// starts at step 1.
		setStepState(isUserAuthed() ? 2 : 1);
		// One verify-code dialog is made per activity and reused; a tap outside cancels it, and
		// its events go to codeDialogListener.
		verifyCodeDialog = new MobileAndVerifyCodeDialog(this);
		verifyCodeDialog.setCanceledOnTouchOutside(true);
		verifyCodeDialog.setCodeDialogInterface(codeDialogListener);
		bankList = new ArrayList<BankListEntity>();
	}

	@Override public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_authandbank_next:// 确认实名认证
			// Checks run in order: empty name, empty ID, then the name with spaces removed must
			// pass ConfigUntil.isChinese. Only the first failing check is reported, and nothing is
			// sent until all pass.
			if (TextUtils.isEmpty(query.id(R.id.et_authandbank_realname).getText().toString())) {
				fail(R.string.realname_is_null);
			}
			else if (TextUtils.isEmpty(query.id(R.id.et_authandbank_id).getText().toString())) {
				fail(R.string.idnumber_is_null);
			}
			else {
				if (!ConfigUntil.isChinese(query.id(R.id.et_authandbank_realname).getText().toString().replace(" ", ""))) {
					fail(R.string.realname_is_illegal);
				}
				else {
					initContext();
				}
			}
			break;
		case R.id.iv_authandhead_close:// 关闭
			// Hides the keyboard using the amount field's window token before closing; the go-home
			// button below finishes with the same result code 1013 but does not hide the keyboard.
			hideSoftInput(amountEdit.getWindowToken());
			setResult(1013);
			finish();
			break;
		case R.id.btn_authandbank_gotohome:
			setResult(1013);
			finish();
			break;
		case R.id.btn_authandbank_recharge:// 充值
			// The card number is checked before the amount, and both must be non-empty.
			if (TextUtils.isEmpty(query.id(R.id.et_bank_cardnumber2).getEditText().getText())) {// 银行卡号
				fail(R.string.bank_card_number_empty);
			}
			else if (TextUtils.isEmpty(amountEdit.getText())) {// 充值金额
				fail(R.string.recharge_value_empty);
			}
			else {
				amount = amountEdit.getText().toString();
				// A single trailing dot is dropped, so "100." becomes "100" before parsing.
				if (amount.contains(".") && amount.indexOf(".") == amount.length() - 1) {
					amount = amount.replace(".", "");
				}
				try {
					// Text that Double.valueOf rejects, such as "1..2", falls into the catch and
					// is reported as an empty amount.
					Double customerInputMoney = Double.valueOf(amount);
					// Zero in any form, such as "0.00", is refused. The upper bound is inclusive,
					// so 1000000 passes and 1000000.01 fails.
					if (customerInputMoney == 0) {
						fail(R.string.recharge_value_zero);
					}
					else {
						if (customerInputMoney > 1000000) {
							fail(R.string.recharge_over_limit);
						}
						else {
							// checkAndRecharge reads the card field again and starts the
							// recharge-way check.
							checkAndRecharge();
						}
					}
				} catch (Exception e) {
					fail(R.string.recharge_value_empty);
				}
			}
			break;
		case R.id.ui_modifybank_title:// 支持的银行列表
			hideSoftInput(v.getWindowToken());
			// A new side panel, menu view, header, footer and adapter are built on every click,
			// and the panel is sized to the full screen width returned by getScreenWidthAndHeight.
			sideslipView = SideslipView.create(this, SideslipView.Positon.RIGHT);
			View menuView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bank_list, null);
			sideslipView.setMenuView(this, menuView);
			int[] wh = ConfigUntil.getScreenWidthAndHeight(this);
			sideslipView.setMenuWidth(wh[0] * 1);
			if (!sideslipView.isShow()) {
				sideslipView.show();
			}
			PullToRefreshListView listView = (PullToRefreshListView) menuView.findViewById(R.id.ptrlv_bank_list);
			listView.setVisibility(View.VISIBLE);
			listView.setMode(Mode.DISABLED);
			ListView refreshableView = listView.getRefreshableView();
			View headerView = LayoutInflater.from(mContext).inflate(R.layout.dialog_comment_menu, null);
			View footerView = LayoutInflater.from(mContext).inflate(R.layout.dialog_last_menu, null);
			refreshableView.addHeaderView(headerView);
			refreshableView.addFooterView(footerView);
			((TextView) footerView.findViewById(R.id.menu_tv_title)).setText(R.string.bank_tip);
			((TextView) headerView.findViewById(R.id.tv_authandhead_title)).setText(getString(R.string.this_bank_supported));
			headerView.findViewById(R.id.iv_bankhead_close).setOnClickListener(new DismissDialogListener(this));
			// The adapter is filled from bankList as it stands at this click; items loaded later
			// appear only when the panel is opened again.
			bankAdapter = new BankListAdapter(this, this, R.layout.item_bank_menu);
			bankAdapter.addAll(bankList);
			refreshableView.setAdapter(bankAdapter);
			refreshableView.setOnItemClickListener(itemClickListener);
			break;
		default:
			break;
		}
	}

	/**
	 * While the side panel is showing, any key press closes it and is consumed; otherwise the key
	 * goes to the base class.
	 */
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (sideslipView != null && sideslipView.isShow()) {
			sideslipView.dismiss();
			return true;
		}
		 else {
			 return super.onKeyDown(keyCode, event);
		} 
	}

	/**
	 * loadingDialog is assigned only in registerDialogs, so this method, submitCardNumber and
	 * finishWithOk all need registerDialogs to have run first.
	 */
	private void initContext() {
		loadingDialog.show();
		executeRequest(new AuthUserTask2(this, "", 0, ""));
	}

	/**
	 * This handler and the similar ones below wrap their work in a Runnable object built around
	 * this activity and hand it to ui(); the work itself lives in those classes.
	 */
	private void onAuthDone(final Result result) {
		ui( new AuthErrorRunnable(this, result));
	}

	private void onAuthFinished(final Result result) {
		ui(new ExecuteRequestRunnable(this));
	}

	private void showAuthState(final IDAuthStateEntity entity) {
		ui(
				new AuthSuccessRunnable(this, entity));
	}

	/**
	 * Closes the loading dialog, reports RESULT_OK, and leaves through onBackPressed.
	 */
	private void finishWithOk() {
		loadingDialog.dismiss();
		setResult(RESULT_OK);
		onBackPressed();
	}
	
	@Override protected void registerDialogs() {
		loadingDialog = new HBProgressDialog(this, 1, R.string.binding_message);
		registerDialog(loadingDialog);
	}

	/**
	 * onResume and onPause start and end the same StatService event with a matching id and label,
	 * so the two calls must change together.
	 */
	@Override protected void onResume() {
		super.onResume();
		StatService.onEventStart(this, "AuthActivity", "实名认证页面");
	}

	@Override protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, "AuthActivity", "实名认证页面");
	}

	/**
	 * 绑定银行卡的分步控制
	 * @Title: setStepState
	 * @param step 标识第几步
	 */
	private void setStepState(int step) {
		// All panels are hidden and the labels reset first, so only the chosen step's panel ends
		// up visible. A step outside 1 to 3 leaves every panel hidden, with only the first label
		// enabled.
		resetStepViews();
		switch (step) {
		case 1:
			query.id(R.id.ui_auth_main).visibility(View.VISIBLE).id(R.id.tv_authandbank_next).visibility(View.VISIBLE);
			break;
		case 2:
			stepTwoLabel.setEnabled(true);
			query.id(R.id.ui_authbank_main).visibility(View.VISIBLE).id(R.id.btn_authandbank_recharge).visibility(View.VISIBLE).id(R.id.ui_modifybank_title).visibility(View.VISIBLE).id(R.id.banklist_img_icon).visibility(View.VISIBLE);
			break;
		case 3:
			stepTwoLabel.setEnabled(true);
			stepThreeLabel.setEnabled(true);
			query.id(R.id.ui_authbank_success_main).visibility(View.VISIBLE).id(R.id.btn_authandbank_gotohome).visibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * The step-one label stays enabled in every state; setStepState turns labels two and three
	 * back on as the step needs.
	 */
	private void resetStepViews() {
		stepOneLabel.setEnabled(true);
		stepTwoLabel.setEnabled(false);
		stepThreeLabel.setEnabled(false);
		query.id(R.id.ui_auth_main).visibility(View.GONE).id(R.id.ui_authbank_main).visibility(View.GONE);
	    query.id(R.id.btn_authandbank_recharge).visibility(View.GONE).id(R.id.ui_modifybank_title).visibility(View.GONE).id(R.id.banklist_img_icon).visibility(View.GONE);
		query.id(R.id.tv_authandbank_next).visibility(View.GONE).id(R.id.btn_authandbank_gotohome).visibility(View.GONE).id(R.id.ui_authbank_success_main).visibility(View.GONE);
	}

	private void submitCardNumber() {
		inputText = query.id(R.id.et_bank_cardnumber2).getEditText().getText().toString();
		if (TextUtils.isEmpty(inputText)) {
			fail(R.string.bank_card_number_empty);
		} else {
			// The recharge button and the bank title are disabled so they cannot start a second
			// request while the loading dialog is up.
			query.id(R.id.btn_authandbank_recharge).enabled(false);
			query.id(R.id.ui_modifybank_title).enabled(false);
			loadingDialog.show();
			executeRequest(new LianLianContentTask(this, "", 0, ""));
		}
	}

	private void onSecondResult(final Result result) {
		ui(new AuthAndBankFailTask(this, result));
	}

	private void onLianLianDone(final GetLianLianResult result) {
		ui(new LianLianPayRunnable(this, result));
	}

	private Handler createHandler() {
		return new PayResultHandler(this);
	}

	/**
	 * Unlike submitCardNumber, this path uses the lazily created progressDialog instead of
	 * loadingDialog, and it leaves the buttons enabled.
	 */
	private void checkAndRecharge() {
		inputText = query.id(R.id.et_bank_cardnumber2).getEditText().getText().toString();
		if (TextUtils.isEmpty(inputText)) {
			fail(R.string.bank_card_number_empty);
		}
		else {
			showProgress(true);
			executeRequest(
					new CheckRechargeWayTask(this, "TASK_ID_CHECK_WAY", 0, ""));
		}
	}

	/**
	 * 根据用户限额决定的充值方式
	 * @Title: handleCheckRechargeWay
	 * @param res
	 */
	private void handleCheckRechargeWay(CheckRechargeWayEntity res) {
		// The progress dialog is closed on the calling thread before the follow-up work is handed
		// to ui(); onRechargeFinished and onCodeVerifyDone do the same.
		showProgress(false);
		ui(
				new RechargeWayRunnable(this, res));
	}

	private void onThirdResult(final Result result) {
		ui(new ShowFailRunnable2(this, result));
	}

	/**
	 * 发送短信验证码
	 * @Title: requestSendVerifyCode
	 */
	private void requestSendVerifyCode() {
		// No progress dialog is shown here; the outcome reaches verifyCodeDialog through
		// handleZshfInfo or onSendCodeFail.
		executeRequest(new SendZshfCodeTask(this, "TASK_ID_SEND_CODE", 0, ""));
	}

	/**
	 * Keeps the returned entity in zshfInfo, which getZshfInfo exposes, and tells the dialog the
	 * send succeeded. This runs directly, not through ui().
	 */
	private void handleZshfInfo(ZSHFEntity entity) {
		zshfInfo = entity;
		verifyCodeDialog.sendSuccess();
	}

	private void onSendCodeFail(final Result result) {
		// The failure result is passed to the dialog from inside a Runnable given to ui().
		ui(new Runnable() {
			@Override public void run() {
				verifyCodeDialog.sendFailed(result);
			}
		});
	}

	/**
	 * Shows the shared progress dialog, which onRechargeFinished and onCodeVerifyDone close again.
	 */
	private void requestZshfRechargeTask() {
		showProgress(true);
		executeRequest(new ZshfRechargeTask(this, "TASK_ID_ZSHF_RECHARGE", 0, ""));
	}

	private void onRechargeFinished(final Result result) {
		showProgress(false);
		ui(new StepThreeRunnable(this));
	}

	private void onCodeVerifyDone(final Result result) {
		showProgress(false);
		ui(
				new AuthFailRunnable(this, result));
	}

	/**
	 * Creates progressDialog on first use. After that it shows the dialog only if it is hidden and
	 * dismisses it only if it is showing, so repeated calls with the same flag do nothing.
	 */
	public void showProgress(boolean isShow) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.auth_progress_message));
		}
		if (isShow && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (isShow && progressDialog.isShowing()) {
		} else if (!isShow && progressDialog.isShowing()) {
			progressDialog.dismiss();
		} else if (!isShow && !progressDialog.isShowing()) {
		}
	}

	private void loadBankList() {
		// Builds a new ProgressDialog directly instead of calling showProgress, and replaces any
		// earlier one; a later showProgress(false) dismisses this instance.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.auth_progress_message));
		progressDialog.show();
		executeRequest(new GetBankListTask(this, bankListTaskId, 0, ""));
	}

	private void handleBankList(final BankListResult br) {
		ui(
				new BankListSuccessRunnable(this, br));
	}

	private void onBindFinished(final Result result) {
		ui(
				new BankListFailRunnable(this, result));
	}
	
}
