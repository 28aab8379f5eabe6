/*
 * Runs the purchase screen for a current-plan product. onCreate reads the plan and an optional
 * preselected coupon from the Intent, wires every clickable view to onClick and requests the
 * tickets count, and onResume requests the account balance each time. The buy button validates the
 * amount and then requests the return bank card. Request tasks and runnables built with `this`
 * reach the private state through the static accessors, and results come back through showX
 * methods that pass a runnable to ui(). The amount and balance strings must be set through those
 * accessors before the dialog-button branches of onClick parse them as BigDecimal.
 */
package com.tormenex.licai.ui.finance;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.entity.CashCouponEntity;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.entity.TicketsCountEntity;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponFragment;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.math.BigDecimal;

import unnamed.ContractFetchTask;
import unnamed.PurchaseAmountWatcher;
import unnamed.PurchaseInputListener;
import unnamed.PurchaseByBalanceTask;
import unnamed.PurchaseSuccessRunnable;
import unnamed.PurchaseFailureRunnable;
import unnamed.BalanceFetchTask;
import unnamed.BalanceFailureRunnable;
import unnamed.BalanceLoadedRunnable;
import unnamed.AgreementShowRunnable2;
import unnamed.ContractFailureRunnable;
import unnamed.ReturnBankFetchTask;
import unnamed.ReturnBankLoadedRunnable;
import unnamed.ReturnBankFailureRunnable2;
import unnamed.TicketsCountFetchTask;
import unnamed.TicketsCountLoadedRunnable;
import unnamed.ConfirmRunnable;

/**
 * 活期宝购买
 */
public class CurrentPlanPurchaseActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Key for the Serializable CurrentPlan. onCreate casts and dereferences it with no null check,
	 * so the launching Intent must carry it.
	 */
	public static final String EXTRA_CURRENT_PLAN_ITEM = "com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity.EXTRA_CURRENT_PLAN_ITEM";
	public static final String EXTRA_RESULT_CODE = "com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity.EXTRA_RESULT_CODE";
	public static final String EXTRA_VOUCHER_AMOUNT = "com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity.EXTRA_VOUCHER_AMOUNT";
	private AQuery query;
	private CurrentPlan currentPlan;
	private CashCouponEntity selectedCoupon;
	private CustomDialog inputDialog;
	private CustomDialog.InputDialogListener inputListener;
	private HBBaseDialog baseDialog;
	/**
	 * Purchase amount as typed, stored through setAmount. validateInput may rewrite it in place,
	 * so every later use sees the rewritten value.
	 */
	private String amount;
	private String pendingAmount;
	/**
	 * Shown while agreement and balance requests run. busyDialog is created lazily in setBusy and
	 * is used by the return-bank and ticket flows.
	 */
	private ProgressDialog progressDialog;
	private ProgressDialog busyDialog;
	/**
	 * Request code for the coupon picker. The recharge screen is started with the literal 1 as
	 * well, and onActivityResult ignores requestCode and checks only resultCode.
	 */
	private int couponRequestCode = 1;
	/**
	 * Starts at -1 and is changed only through setCouponState. In onClick the value 2 selects the
	 * coupon branch of the dialog buttons. The cancel path resets it to -1 after showing the
	 * low-balance prompt, so a second cancel does nothing further.
	 */
	private int couponState = -1;
	/**
	 * Decimal string from setBalance. new BigDecimal throws on null or non-numeric text, so the
	 * balance must have loaded before the dialog buttons are handled.
	 */
	private String balanceAmount;
	private ReturnBank bank;
	/**
	 * Public, mutable and static. onActivityResult accepts a child result only when resultCode
	 * equals this value.
	 */
	public static int RESULTCODE = 100;
	private String adjustRate;
	/**
	 * Stays true until handleFirstResult first runs. That first result only clears the flag; later
	 * results also post ConfirmRunnable, and showTicketsCount dismisses the busy dialog.
	 */
	private boolean firstTicketLoad = true;
	private TicketsCountEntity ticketsCount;

	// Accessors used by the request and callback classes
	public static int setCouponState(CurrentPlanPurchaseActivity activity, int couponState) {
		// Each setter returns the value it stored, the same way an assignment expression does.
		activity.couponState = couponState;
		return couponState;
	}

	public static ProgressDialog getProgressDialog(CurrentPlanPurchaseActivity activity) {
		return activity.progressDialog;
	}

	public static String setAmount(CurrentPlanPurchaseActivity activity, String amount) {
		activity.amount = amount;
		return amount;
	}

	public static void onContractFailure(CurrentPlanPurchaseActivity activity, Result result) {
		activity.showResult(result);
	}

	public static void onBalanceMoney(CurrentPlanPurchaseActivity activity, BalanceMoney balanceMoney) {
		activity.showBalance(balanceMoney);
	}

	public static void onContractLoaded(CurrentPlanPurchaseActivity activity, ContractEntity contract) {
		activity.showContract(contract);
	}

	public static void onReturnBank(CurrentPlanPurchaseActivity activity, ReturnBank bank) {
		activity.showBank(bank);
	}

	public static void callShowTicketsCount(CurrentPlanPurchaseActivity activity, TicketsCountEntity count) {
		activity.showTicketsCount(count);
	}

	public static void callSetBusy(CurrentPlanPurchaseActivity activity, boolean busy) {
		activity.setBusy(busy);
	}

	public static ReturnBank setBank(CurrentPlanPurchaseActivity activity, ReturnBank bank) {
		activity.bank = bank;
		return bank;
	}

	public static TicketsCountEntity setTicketsCount(CurrentPlanPurchaseActivity activity, TicketsCountEntity ticketsCount) {
		activity.ticketsCount = ticketsCount;
		return ticketsCount;
	}

	public static String getBalance(CurrentPlanPurchaseActivity activity) {
		return activity.balanceAmount;
	}

	public static String setPendingAmount(CurrentPlanPurchaseActivity activity, String pendingAmount) {
		activity.pendingAmount = pendingAmount;
		return pendingAmount;
	}

	public static void onReturnBankFailure(CurrentPlanPurchaseActivity activity, Result result) {
		activity.showBankError(result);
	}

	public static boolean setFirstTicketLoad(CurrentPlanPurchaseActivity activity, boolean firstTicketLoad) {
		activity.firstTicketLoad = firstTicketLoad;
		return firstTicketLoad;
	}

	public static CashCouponEntity getVoucher(CurrentPlanPurchaseActivity activity) {
		return activity.selectedCoupon;
	}

	public static String setBalance(CurrentPlanPurchaseActivity activity, String balanceAmount) {
		activity.balanceAmount = balanceAmount;
		return balanceAmount;
	}

	public static void callHandleFirstResult(CurrentPlanPurchaseActivity activity, Result result) {
		activity.handleFirstResult(result);
	}

	public static String getAmount(CurrentPlanPurchaseActivity activity) {
		return activity.amount;
	}

	public static void onPurchase(CurrentPlanPurchaseActivity activity, Result result) {
		activity.showPurchaseSuccess(result);
	}

	public static ReturnBank getBankCard(CurrentPlanPurchaseActivity activity) {
		return activity.bank;
	}

	public static void onPurchaseFailure(CurrentPlanPurchaseActivity activity, Result result) {
		activity.showPurchaseFailure(result);
	}

	public static HBBaseDialog getBaseDialog(CurrentPlanPurchaseActivity activity) {
		return activity.baseDialog;
	}

	public static void onBalanceFailure(CurrentPlanPurchaseActivity activity, Result result) {
		activity.showBalanceFailure(result);
	}

	public static void callLoadTicketsCount(CurrentPlanPurchaseActivity activity) {
		activity.loadTicketsCount();
	}

	public static boolean isFirstTicketLoad(CurrentPlanPurchaseActivity activity) {
		return activity.firstTicketLoad;
	}

	public static TicketsCountEntity getTicketsCount(CurrentPlanPurchaseActivity activity) {
		return activity.ticketsCount;
	}

	public static AQuery getAQuery(CurrentPlanPurchaseActivity activity) {
		return activity.query;
	}

	public static void callShowInputDialog(CurrentPlanPurchaseActivity activity) {
		activity.showInputDialog();
	}

	public static String getExtraRate(CurrentPlanPurchaseActivity activity) {
		return activity.adjustRate;
	}

	public static CurrentPlan getPlan(CurrentPlanPurchaseActivity activity) {
		return activity.currentPlan;
	}

	public static void callConfirmPurchase(CurrentPlanPurchaseActivity activity) {
		activity.confirmPurchase();
	}

	public static String getPendingAmount(CurrentPlanPurchaseActivity activity) {
		return activity.pendingAmount;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getExtras() followed by the cast. Missing extras fail here, and a missing key fails on
		// the next line.
		currentPlan = (CurrentPlan) getIntent().getExtras().getSerializable(EXTRA_CURRENT_PLAN_ITEM);
		// An empty or null rate becomes "0" so that getExtraRate never hands out an empty string.
		adjustRate = TextUtils.isEmpty(currentPlan.getAdjustRate()) ? "0" : currentPlan.getAdjustRate();
		query = new AQuery(this);
		query.id(R.id.tv_purchase_product_name).text(currentPlan.getProductName());
		// The agreement box is tracked by View selection, not checked state. validateInput reads
		// isSelected and the click case toggles it.
		query.id(R.id.cb_acceptagrement).getView().setSelected(true);
		// Each id() retargets the chain and each clicked(this) routes that view to onClick, so the
		// switch there must handle these ids.
		query.id(R.id.tv_purchase_buy).clicked(this).id(R.id.ll_cash_coupon).clicked(this).id(R.id.cb_acceptagrement).clicked(this).id(R.id.title_bar_line_back_iv).clicked(this).id(R.id.ll_bg_purchase)
				.clicked(this).id(R.id.tv_loan_advisory_agreement).clicked(this).id(R.id.tv_service_agreement).clicked(this).id(R.id.tv_risk_cue).clicked(this).id(R.id.tv_debt_assignment_agreement)
				.clicked(this).id(R.id.btn_purchase_buy).clicked(this);
		// inputWatcher is declared below but is initialized during construction, so it is non-null
		// by the time onCreate runs.
		query.id(R.id.edit_purchase_amount).getEditText().addTextChangedListener(inputWatcher);
		// Must run before onResume calls loadBalance, which shows progressDialog.
		initDialogs();
		// A caller may preselect a coupon under the same key that onActivityResult reads.
		if (getIntent().hasExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_RESULT_CODE")) {
			selectedCoupon = (CashCouponEntity) getIntent().getSerializableExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_RESULT_CODE");
			// Renders the voucher value in red; for example, voucher 10 shows 已抵扣10元 with the 10
			// colored.
			query.id(R.id.tv_purchase_cash_voucher).text(Html.fromHtml("已抵扣<font color=\"#ff5a5a\">" + selectedCoupon.getVoucherAmount() + "</font>元"));
		}
		// This first ticket result arrives while firstTicketLoad is true, so no confirmation
		// follows it.
		loadTicketsCount();
	}

	private TextWatcher inputWatcher = new PurchaseAmountWatcher(this);

	@Override
	public void contentView() {
		setContentView(R.layout.activity_current_plan_product_buy);
	}

	/**
	 * 验证输入
	 */
	private boolean validateInput() {
		// Checks run in this order: agreement, empty amount, zero, remaining quota, product
		// minimum, coupon threshold. The first failure reports and returns false.
		if (!query.id(R.id.cb_acceptagrement).getView().isSelected()) {
			fail(getString(R.string.please_accept_agrement));
			return false;
		} else if (TextUtils.isEmpty(amount)) {
			fail(R.string.purchase_amount_error);
			return false;

		} else {
			// A single trailing dot is dropped, so 100. becomes 100.
			if (amount.contains(".") && amount.indexOf(".") == amount.length() - 1) {
				amount = amount.replace(".", "");
			}
			// Double.valueOf throws NumberFormatException on non-numeric text; nothing here
			// catches it.
			Double amountNum = Double.valueOf(amount);
			if (amountNum == 0) {
				fail(R.string.purchase_amount_empty_error);
				return false;
			}

			// For example, remaining 5000 and amount 6000 fails with the overflow message.
			if (amountNum > Double.valueOf(currentPlan.getRemanAmount())) {
				fail(R.string.account_amount_overflow_error);
				return false;
			}

			if (Double.valueOf(amount) < Double.valueOf(currentPlan.getInvestMinAmount())) {
				fail(String.format(getString(R.string.purchase_amount_minimal_error), currentPlan.getInvestMinAmount()));
				return false;
			}
			if (selectedCoupon != null) {
				// compareTo of -1 means the amount is below the coupon's investment threshold. For
				// example, 500 against 1000 fails and the threshold is shown in the message.
				if (new BigDecimal(amount).compareTo(new BigDecimal(selectedCoupon.getInvestmentAmount())) == -1) {
					fail(String.format(getString(R.string.purchase_voucher_amount_minimal_error), selectedCoupon.getInvestmentAmount()));
					return false;
				}
			}
		}
		return true;
	}

	private void initDialogs() {
		baseDialog = new HBBaseDialog(this);
		baseDialog.hasTitle(true);
		baseDialog.setDialogTitle(getString(R.string.dialog_warm_tip));
		baseDialog.setCanceledOnTouchOutside(true);
		// The dialog's buttons, apply_cash_cancel and apply_cash_commit, are delivered to this
		// activity's onClick.
		baseDialog.setClickListener(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.dialog_loading));
	}

	private boolean isIdCardValidated() {
		// Only the exact stored value "Y" counts as validated.
		return "Y".equals(SharedPreferencesUtil.getIdCardValidate(mContext));
	}

	@Override
	public void onClick(View v) {
		// The keyboard is hidden on every click before dispatch.
		hideSoftInput(query.id(R.id.tv_purchase_buy).getView().getWindowToken());
		switch (v.getId()) {
		case R.id.title_bar_line_back_iv:
			onBackPressed();
			break;
		case R.id.apply_cash_cancel:
			baseDialog.dismiss();
			// 余额不足提示框
			if (couponState == 2) {
				// Compares amount minus voucher with balance. For example, 1000 - 20 = 980 > 900
				// shows the recharge prompt, while 980 against a balance of 1000 opens the input
				// dialog.
				if (new BigDecimal(amount).subtract(new BigDecimal(selectedCoupon == null ? "0" : selectedCoupon.getVoucherAmount())).compareTo(new BigDecimal(balanceAmount)) == 1) {
					couponState = -1;
					baseDialog.setContent(getString(R.string.balance_not_enough));
					// The same baseDialog is reused with recharge labels. couponState is now -1,
					// so its commit button takes the recharge path below.
					baseDialog.setButtonText(getString(R.string.charge_tip), getString(R.string.charge_now));
					baseDialog.show();
				} else {
					showInputDialog();
				}
			}
			break;
		case R.id.apply_cash_commit:
			baseDialog.dismiss();
			// Commit always requires ID validation first and otherwise opens the auth screen.
			if (!isIdCardValidated()) {
				intent(AuthAndBankActivity.class);
				return;
			}
			if (couponState == 2) {
				startActivityForResult(new Intent(this, CashCouponActivity.class).putExtra(CashCouponFragment.EXTRA_PRODUCTID, currentPlan.getId()).putExtra(CashCouponFragment.EXTRA_TYPE, 1),
						couponRequestCode);
			} else {
				// Shortfall is amount - voucher - balance. For example, 1000 - 20 - 900 = 80 is
				// passed to the recharge screen. When the balance suffices, this button does
				// nothing more.
				if (new BigDecimal(amount).subtract(new BigDecimal(selectedCoupon == null ? "0" : selectedCoupon.getVoucherAmount())).compareTo(new BigDecimal(balanceAmount)) == 1) {
					BigDecimal amountDecimal = new BigDecimal(amount);
					BigDecimal balanceDecimal = new BigDecimal(balanceAmount);
					String lackAmount = amountDecimal.subtract(new BigDecimal(selectedCoupon == null ? "0" : selectedCoupon.getVoucherAmount())).subtract(balanceDecimal).toString();
					// Recharging needs a bound card, so a missing bank or bank id redirects to
					// authentication.
					if (bank == null || TextUtils.isEmpty(bank.getBank_id())) {
						intent(AuthAndBankActivity.class);
						return;
					}
					startActivityForResult(new Intent(this, HBRechargeActivity.class).putExtra("com.tormenex.licai.ui.account.HBRechargeActivity.EXTRA_MONEY_LACK", lackAmount), 1);
				}
			}
			break;
		case R.id.tv_purchase_buy:
			// A valid amount leads to the return-bank request. Its outcome returns through
			// onReturnBank or onReturnBankFailure as a runnable.
			if (validateInput()) {
				loadReturnBank();
			}
			break;
		case R.id.ll_cash_coupon:
			startActivityForResult(new Intent(this, CashCouponActivity.class).putExtra(CashCouponFragment.EXTRA_PRODUCTID, currentPlan.getId()).putExtra(CashCouponFragment.EXTRA_TYPE, 1),
					couponRequestCode);
			break;
		case R.id.cb_acceptagrement:
			query.id(R.id.cb_acceptagrement).getView().setSelected(!query.id(R.id.cb_acceptagrement).getView().isSelected());
			break;
		case R.id.tv_risk_cue:
			openRiskCue();
			break;
		case R.id.tv_service_agreement:
			openServiceAgreement();
			break;
		case R.id.tv_loan_advisory_agreement:
			openLoanAdvisoryAgreement();
			break;
		case R.id.tv_debt_assignment_agreement:
			openDebtAssignmentAgreement();
			break;
		case R.id.ll_bg_purchase:
			// Toggles the coupon and agreement area between VISIBLE and GONE.
			query.id(R.id.ll_cash_coupon_aggrement).visibility(query.id(R.id.ll_cash_coupon_aggrement).getView().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			break;
		case R.id.btn_purchase_buy:
			hideSoftInput(query.id(R.id.tv_purchase_buy).getView().getWindowToken());
			break;
		default:
			break;
		}
	}

	/**
	 * 协议
	 */
	private void openLoanAdvisoryAgreement() {
		requestAgreement("loanAdvisoryServiceAgreement");
	}

	private void openServiceAgreement() {
		requestAgreement("serviceAgreement");
	}

	private void openRiskCue() {
		requestAgreement("riskcue");
	}

	private void openDebtAssignmentAgreement() {
		requestAgreement("assignmentOfDebtAgreement");
	}

	/**
	 * 请求协议
	 */
	private void requestAgreement(String action) {
		progressDialog.show();
		// The action key selects the document. Results reach showContract or showResult through
		// onContractLoaded or onContractFailure.
		executeRequest(new ContractFetchTask(this, "", 0, "", action));
	}

	private void showContract(ContractEntity contract) {
		ui(new AgreementShowRunnable2(this, contract));
	}

	private void showResult(Result r) {
		ui(new ContractFailureRunnable(this, r));
	}

	/**
	 * 获取还款银行
	 */
	private void loadReturnBank() {
		// The busy dialog shown here is closed by showTicketsCount once firstTicketLoad is false,
		// or by callers through callSetBusy.
		setBusy(true);
		executeRequest(new ReturnBankFetchTask(this, "", 0, ""));
	}

	private void showBank(ReturnBank bank) {
		ui(new ReturnBankLoadedRunnable(this, bank));
	}

	private void showBankError(Result r) {
		ui(new ReturnBankFailureRunnable2(this, r));
	}

	private void setBusy(boolean busy) {
		// Created once, on first use. The isShowing guards make repeated show or hide calls
		// no-ops.
		if (busyDialog == null) {
			busyDialog = new ProgressDialog(this);
			busyDialog.setMessage(getString(R.string.dialog_loading));
		}
		if (busy && !busyDialog.isShowing()) {
			busyDialog.show();
		} else if (!busy && busyDialog.isShowing()) {
			busyDialog.dismiss();
		}
	}

	private void loadTicketsCount() {
		executeRequest(new TicketsCountFetchTask(this, "TASKID_GETTICKEDT", 0, ""));
	}

	private void showTicketsCount(TicketsCountEntity count) {
		// The initial load from onCreate leaves the busy dialog untouched; only later reloads
		// dismiss it.
		if (!firstTicketLoad) {
			setBusy(false);
		}
		ui(new TicketsCountLoadedRunnable(this, count));
	}

	private void handleFirstResult(Result r) {
		if (firstTicketLoad) {
			firstTicketLoad = false;
		} else {
			ui(new ConfirmRunnable(this));
		}

	}

	private void showInputDialog() {
		// A new dialog is built on each call. confirmPurchase dismisses the latest one, so it must
		// not run before showInputDialog has run once.
		inputDialog = new CustomDialog(this, R.style.input_dialog, R.layout.common_input_dialog);
		inputListener = new PurchaseInputListener(this);
		inputDialog.setListener(inputListener);
		inputDialog.show();
	}

	private void confirmPurchase() {
		inputDialog.dismiss();
		// The purchase outcome returns through onPurchase or onPurchaseFailure to the two methods
		// below.
		executeRequest(new PurchaseByBalanceTask(this, "", 0, ""));
	}

	private void showPurchaseSuccess(Result p) {
		ui(new PurchaseSuccessRunnable(this));
	}

	private void showPurchaseFailure(Result p) {
		ui(new PurchaseFailureRunnable(this, p));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode is not checked, so any child returning RESULTCODE is handled. data must be
		// non-null in that case.
		if (resultCode == RESULTCODE) {
			// With no coupon extra, the current selection and label are kept.
			if (data.getSerializableExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_RESULT_CODE") == null)
				return;
			selectedCoupon = (CashCouponEntity) data.getSerializableExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_RESULT_CODE");
			query.id(R.id.tv_purchase_cash_voucher).text(Html.fromHtml("已抵扣<font color=\"#ff5a5a\">" + selectedCoupon.getVoucherAmount() + "</font>元"));
		}
	}

	private void loadBalance() {
		progressDialog.show();
		executeRequest(new BalanceFetchTask(this, "", 0, ""));
	}

	private void showBalanceFailure(Result r) {
		ui(new BalanceFailureRunnable(this, r));
	}

	private void showBalance(BalanceMoney balanceMoney) {
		ui(new BalanceLoadedRunnable(this, balanceMoney));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The balance is re-fetched on every resume, including the return from recharge, so
		// balanceAmount reflects any top-up.
		loadBalance();
	}
}
