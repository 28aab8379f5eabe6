/*
 * Lets the user enter an amount to transfer out, checked against the available amount that arrives
 * as a string extra. contentView inflates the layout, wires the buttons and attaches
 * AmountTextWatcher to the amount field. The next button validates the amount, then opens a
 * password dialog with a CashInputDialogListener. submitTurnout closes that dialog, shows the
 * registered progress dialog and runs TurnOutCashTask. handleResult and handleFailure post success
 * or failure runnables through ui. Static accessors give other classes read and write access to
 * the private money, lastMoney, query and progress dialog, and the submit entry point.
 */
package com.tormenex.licai.ui.account.turnoutcash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.amberwhitesky.dialog.CustomDialog.InputDialogListener;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.utils.FormatUtil;

import unnamed.AmountTextWatcher;
import unnamed.CashFailRunnable;
import unnamed.CashInputDialogListener;
import unnamed.CashSuccessRunnable;
import unnamed.TurnOutCashTask;

/**
 * 可以转出的钱
 * 
 */
public class AddTurnoutCash extends BaseDialogActivity implements
		android.view.View.OnClickListener {
	/**
	 * The same key is used to read the available amount and to pass it on to
	 * CashRecordListActivity.
	 */
	public static final String EXTRA_MONEY_CAN_TURNOUT = "com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash.EXTRA_MONEY_CAN_TURNOUT";
	private AQuery query;
	private HBProgressDialog progressDialog;
	private CustomDialog inputDialog;
	private InputDialogListener dialogListener;
	/**
	 * Holds the typed amount. It is set through setMoney, and onClick changes it only to strip a
	 * trailing dot.
	 */
	private String money;
	private TextWatcher textWatcher = new AmountTextWatcher(this);
	private String canTurnoutMoney;
	private String lastMoney;// 存储上一次的金额数据

	public static AQuery getQuery(AddTurnoutCash cash) {
		return cash.query;
	}

	public static String setMoney(AddTurnoutCash cash, String money) {
		cash.money = money;
		return money;
	}

	public static void handleResult(AddTurnoutCash cash, Result result) {
		cash.showSuccess(result);
	}

	public static String getLastMoney(AddTurnoutCash cash) {
		return cash.lastMoney;
	}

	public static String setLastMoney(AddTurnoutCash cash, String lastMoney) {
		cash.lastMoney = lastMoney;
		return lastMoney;
	}

	public static void handleFailure(AddTurnoutCash cash, Result result) {
		cash.showFailure(result);
	}

	public static String getMoney(AddTurnoutCash cash) {
		return cash.money;
	}

	public static void submitMoney(AddTurnoutCash cash, String money) {
		cash.submitTurnout(money);
	}

	public static HBProgressDialog getProgressDialog(AddTurnoutCash cash) {
		return cash.progressDialog;
	}

	@Override
	protected void registerDialogs() {
		// The progress dialog is created and registered here. submitTurnout shows it, so this must
		// run before any submit.
		this.progressDialog = new HBProgressDialog(this, 1, R.string.general_progress_submit);
		registerDialog(this.progressDialog);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_add_turnout_cash);
		query = new AQuery(this);
		// The available amount stays a string. It is formatted for display below and parsed with
		// Double.valueOf when checked.
		canTurnoutMoney = getIntent().getStringExtra(EXTRA_MONEY_CAN_TURNOUT);
		query.id(R.id.title_left_back).text(R.string.roll_out_title)
				.id(R.id.title_left_back_linearlayout).clicked(this)
				.id(R.id.btn_add_turnout_next).clicked(AddTurnoutCash.this);
		// The watcher is attached once here and fires on every edit of the amount field.
		query.id(R.id.et_add_turnout_cash).getEditText()
				.addTextChangedListener(textWatcher);
		query.id(R.id.title_right_back).visibility(View.VISIBLE)
				.text(R.string.roll_out_take_record_title).clicked(this)
				.id(R.id.btn_all_turnout).clicked(AddTurnoutCash.this)
				.id(R.id.tv_can_turnout_money)
				.text(FormatUtil.getFormateMoney(canTurnoutMoney))
				.id(R.id.text_roll_out_rule).visibility(View.VISIBLE);
				
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_back_linearlayout:
			onBackPressed();
			break;
		case R.id.btn_add_turnout_next:
			// A null or empty amount shows the input prompt, and nothing else runs.
			if (TextUtils.isEmpty(money)) {
				fail(R.string.general_please_input_money);
				break;
			}
			// Only the case where the first dot is also the last character is handled, so "12."
			// becomes "12" while "1.5" is left alone.
			if (money.contains(".") && money.indexOf(".") == money.length() - 1) {
				money = money.replace(".", "");
			}
			// The amount is parsed as a double. For example, "0.00" gives 0.0, which the next
			// check rejects.
			Double amount = Double.valueOf(money);
			if (amount == 0) {// 输入的数据不能为0
				fail(R.string.add_turnout_cash_cannot_0);
				break;
			}
			// 转出金额不能大于可以转出的金额
			if (amount > Double.valueOf(canTurnoutMoney)) {
				// For example, an amount of 150 with 100.5 available shows this message and stops.
				fail(R.string.add_turnout_cash_cannot_above_can_turnout);
				break;
			}
			// The password dialog opens only after every check has passed.
			initContext();
			break;
		case R.id.btn_all_turnout:
			// Setting the text fires the attached TextWatcher just as typing would.
			query.id(R.id.et_add_turnout_cash).text(canTurnoutMoney);
			break;
		case R.id.title_right_back:
			// The available amount is passed on under the same extra key.
			startActivity(new Intent(AddTurnoutCash.this,CashRecordListActivity.class).putExtra(EXTRA_MONEY_CAN_TURNOUT, canTurnoutMoney));
			break;
		}
	}

	private void initContext() {
		// A new dialog and listener are made on each valid click, replacing the previous
		// references.
		this.inputDialog = new CustomDialog(this, R.style.text_input_dialog,R.layout.dialog_time_password_input);
		this.dialogListener = new CashInputDialogListener(this);
		this.inputDialog.setListener(dialogListener);
		this.inputDialog.show();
	}

	private void submitTurnout(String money) {
		// inputDialog is set only in initContext, so submitTurnout assumes that method has already
		// run.
		this.inputDialog.dismiss();
		this.progressDialog.show();
		// The amount goes in the last argument, and the other arguments are literal empty strings
		// and 0.
		executeRequest(new TurnOutCashTask(this, "", 0, "",money));
	}

	private void showSuccess(Result result) {
		// The Result is not used. Only a success runnable is posted.
		ui(new CashSuccessRunnable(this));
	}

	private void showFailure(Result result) {
		// The Result is passed into the failure runnable.
		ui(new CashFailRunnable(this, result));
	}
}
