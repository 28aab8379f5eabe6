/*
 * Shows the confirmation screen for buying into a regular plan. onCreate reads the plan, amount,
 * expected profit, order detail and optional coupon extras from the launching intent and fills the
 * layout. The click handler either toggles the agreement checkbox and the protocol list, or starts
 * a request. A purchase goes from the submit click, through the agreement check and the input
 * dialog, to purchase(), which is reached only through the submitPurchase bridge; success and
 * failure come back through the other static bridges. The fields filled in onCreate are the shared
 * state that the request and UI tasks read through those bridges.
 */
package com.tormenex.licai.ui.target;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.CashCouponEntity;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.entity.OrderDetailEntity;
import com.tormenex.licai.entity.OrderResult;
import com.tormenex.licai.utils.FormatUtil;

import unnamed.PurchaseInputListener2;
import unnamed.PurchaseRegularTask;
import unnamed.PurchaseSuccessRunnable3;
import unnamed.PurchaseFailureRunnable2;
import unnamed.FetchContractTask;
import unnamed.ShowContractRunnable;
import unnamed.FetchContractFailureRunnable;
import unnamed.FetchPrepurchaseContractTask;

/**
 * 常规目标确认购买
 *
 */
public class RegularEnsurePurchase extends BaseDialogActivity implements
		View.OnClickListener {

	// 标的ID
	public final static String EXTRA_PLAN_ID = "com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_PLAN_ID";
	public final static String EXTRA_LOAN_ID = "com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_LOAN_ID";
	// 标的名称
	public final static String EXTRA_PLAN_NAME = "com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_PLAN_NAME";
	// 购买金额
	public final static String EXTRA_MONEY_PURCHASE = "com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_MONEY_PURCHASE";
	// 分散金额的ID，可能为null
	public final static String EXTRA_SCATTERED_ID = "com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_SCATTERED_RATE";
	// 预期收益
	public final static String EXTRA_PROFIT_EXPECT = "com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_PROFIT_EXPECT";
	// 预期收益增加收益
	public final static String EXTRA_PROFIT_EXPECT_ADD = "com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_PROFIT_EXPECT_ADD";
	// 标的详情的页的收益率百分比
	public final static String EXTRA_PLAN_RATE = "com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_PLAN_RATE";
	public final static String EXTRA_ADD_RATE = "com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_ADD_RATE";
	// 订单数据
	public final static String EXTRA_ITEM = "com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_ITEM";
	// 加息券数据
	public final static String EXTRA_ITEM_TICKET = "com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_ITEM_TICKET";
	// 现金券数据
	public final static String EXTRA_ITEM_CASHCOUPON = "com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_ITEM_CASHCOUPON";

	// 标的id
	private String planId;

	// 订单Id
	private String loanId;
	// 标的名称
	private String planName;
	// 投资金额
	private String purchaseMoney;
	// 预期收益
	private String profitExpect;
	// 预期收益增加利率
	private String profitExpectAdd;

	/**
	 * Read from the EXTRA_SCATTERED_ID extra, so it may be null; tasks see it only through
	 * getScatteredRate.
	 */
	private String scatteredRate;

	/**
	 * Dereferenced unguarded by onCreate and by the loan-contract request, so the launching intent
	 * must carry EXTRA_ITEM.
	 */
	private OrderDetailEntity orderDetail;
	/**
	 * 加息券
	 */
	private InterestTicket interestTicket;
	// 现金券
	private CashCouponEntity cashCoupon;

	/**
	 * Wraps every view lookup on this screen; it is created first in onCreate, before any view is
	 * touched.
	 */
	private AQuery query;

	/**
	 * Rebuilt on each submit by showPasswordDialog; purchase() dismisses it, so purchase must come
	 * after that dialog has been created.
	 */
	private CustomDialog dialog;

	private CustomDialog.InputDialogListener dialogListener;

	// 支付密码
	private String pendingAmount;

	/**
	 * One progress dialog shared by the purchase request (through showAuthDialog) and by every
	 * contract request.
	 */
	public HBProgressDialog mFetchProgressDialog;

	@Override
	protected void registerDialogs() {
		// The contract fetchers call show() on this dialog without a null check, so it must exist
		// before any protocol link is clicked.
		mFetchProgressDialog = new HBProgressDialog(this, 19,
                R.string.progress_on_fetching);
		registerDialog(mFetchProgressDialog);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.payment_activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		query = new AQuery(this);

		// The same listener is set again in the chain below; setting it twice has the same effect
		// as setting it once.
		query.id(R.id.regular_protocol_check).clicked(this);

		// 传参
		planId = getIntent().getStringExtra(EXTRA_PLAN_ID);
		purchaseMoney = getIntent().getStringExtra(EXTRA_MONEY_PURCHASE);
		scatteredRate = getIntent().getStringExtra(EXTRA_SCATTERED_ID);
		// Later view setup dereferences this object without a check, so a missing EXTRA_ITEM fails
		// the screen.
		orderDetail = (OrderDetailEntity) getIntent().getSerializableExtra(
				EXTRA_ITEM);
		loanId = getIntent().getStringExtra(EXTRA_LOAN_ID);
		planName = getIntent().getStringExtra(EXTRA_PLAN_NAME);
		// Must hold a dot followed by at least two digits. The profit row keeps the text up to two
		// places after the first dot, e.g. 12.3456 becomes 12.34; with an extra profit of 0.5678
		// the row reads 12.34+0.56.
		profitExpect = getIntent().getStringExtra(EXTRA_PROFIT_EXPECT);
		// The extra profit and the added-rate row appear only when this extra is present;
		// otherwise profitExpectAdd stays null and the profit row shows a single value.
		// EXTRA_ADD_RATE fills the %s of increase_rate, and a percent sign is appended.
		if (getIntent().hasExtra(EXTRA_PROFIT_EXPECT_ADD)) {
			profitExpectAdd = getIntent()
					.getStringExtra(EXTRA_PROFIT_EXPECT_ADD);
			query.id(R.id.add_rate_layout).visibility(View.VISIBLE);
			query.id(R.id.regular_confirm_add_rate).text(
					String.format(getString(R.string.increase_rate),
							getIntent().getStringExtra(EXTRA_ADD_RATE)) + "%");
		}

		// 获取专属使用加息券
		if (getIntent().hasExtra(EXTRA_ITEM_TICKET)) {
			interestTicket = (InterestTicket) getIntent()
					.getSerializableExtra(EXTRA_ITEM_TICKET);
		}
		// With a cash coupon, both the coupon row and the margin row become visible, and the
		// margin text shows the voucher amount in red; e.g. an amount of 10 gives 已抵扣10元.
		if (getIntent().hasExtra(EXTRA_ITEM_CASHCOUPON)) {
			cashCoupon = (CashCouponEntity) getIntent()
					.getSerializableExtra(EXTRA_ITEM_CASHCOUPON);
			query.id(R.id.regular_confirm_cashcoupon).visibility(View.VISIBLE)
					.id(R.id.regular_ensure_pur_margin).visibility(View.VISIBLE)
					.text(Html.fromHtml(String.format("已抵扣<font color=\"#ff5a5a\">%s元</font>",cashCoupon.getVoucherAmount())));

		}

		//计息日  到期日
		query.id(R.id.header_title).text(planName)
				.id(R.id.regular_plan_name).text(planName)
				.id(R.id.regular_confirm_amount)
				.text(FormatUtil.getFormateMoney(purchaseMoney))
				.id(R.id.regular_confirm_interest_day)
				.text(orderDetail.getStartDate())
				.id(R.id.regular_confirm_due_day)
				.text(orderDetail.getEndTime())
				.id(R.id.regular_protocol)
				.clicked(this)
				.id(R.id.regular_protocol_service)
				.clicked(this)
				.id(R.id.regular_protocol_website)
				.clicked(this)
				.id(R.id.regular_protocol_risk)
				.clicked(this)
				.id(R.id.regular_protocol_assign)
				.clicked(this)
				.id(R.id.regular_confirm_rate_value)
				.text(orderDetail.getAnnualRate())
				.id(R.id.item_rate)
				// 预期收益保留两位小数，有加息收益时用"+"连接
				.text(TextUtils.isEmpty(profitExpectAdd) ?
						profitExpect.substring(0,
								profitExpect.indexOf(".") + 3) :
						(profitExpect.substring(0,
								profitExpect.indexOf(".") + 3) + "+" + profitExpectAdd
								.substring(0, profitExpectAdd.indexOf(".") + 3)))
				.id(R.id.regular_protocol_check)
				.clicked(this)
				.id(R.id.regular_ensure_pur_submit)
				.clicked(this);

		// When remaining days are empty or "0", the investment period is shown instead. For
		// example, "5" fills payment_plan_remain_day_show with 5, while "0" falls back to
		// investment_horizon.
		if (TextUtils.isEmpty(orderDetail.getRemanDays())
				|| TextUtils.equals("0", orderDetail.getRemanDays())) {
			query.id(R.id.payment_plan_remain_day).text(
					String.format(getString(R.string.investment_horizon),
							orderDetail.getInvestPeriod()));
		} else {
			query.id(R.id.payment_plan_remain_day).text(
					String.format(
							getString(R.string.payment_plan_remain_day_show),
							orderDetail.getRemanDays()));
		}

		// The agreement starts ticked, so submit passes the check unless the user unticks it
		// first.
		query.id(R.id.regular_protocol_check).getView().setSelected(true);
	}

	/**
	 * 检查是否已勾选同意协议
	 */
	private boolean initContext() {
		boolean initFlag = true;
		// Reads the checkbox view's selected state. If it is unticked, a message is shown and the
		// password dialog never opens.
		if (!query.id(R.id.regular_protocol_check).getView().isSelected()) {
			fail(getString(R.string.tips_select_protical));
			initFlag = false;
		}
		return initFlag;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.regular_ensure_pur_submit: // 确认购买
				if (initContext()) {
					showPasswordDialog();
				}
				break;
			case R.id.regular_protocol_check:
				// Flips the selected state; that state is the only thing initContext checks.
				query.id(R.id.regular_protocol_check).getView()
						.setSelected(!query.id(R.id.regular_protocol_check).getView()
								.isSelected());
				break;
			case R.id.regular_protocol:  // 展开或收起协议列表
				// Hides the list when it is VISIBLE. Any other state, including INVISIBLE, counts
				// as hidden and expands the list.
				query.id(R.id.regular_protocol_content).visibility(
						query.id(R.id.regular_protocol_content).getView().getVisibility() == View.VISIBLE
								? View.GONE : View.VISIBLE);
				break;
			case R.id.regular_protocol_service:  // 服务协议
				readLoanAdvisoryAgreement();
				break;
			case R.id.regular_protocol_assign:  // 债权转让
				readAssignmentAgreement();
				break;
			case R.id.regular_protocol_website:  // 网站服务
				readServiceAgreement();
				break;
			case R.id.regular_protocol_risk: // 风险提示
				readRiskCue();
				break;
		}
	}

	/**
	 * 确认支付时显示密码输入框
	 */
	private void showPasswordDialog() {
		// Each submit creates a new dialog and listener, which replace the earlier references.
		dialog = new CustomDialog(this, R.style.Theme_Airhapine_Dialog,
				R.layout.custom_input_dialog);
		dialogListener = new PurchaseInputListener2(this);
		dialog.setListener(dialogListener);
		dialog.show();
	}

	/**
	 * 确认支付
	 */
	private void purchase() {

		// Depends on the dialog that showPasswordDialog created; this method is reached only
		// through submitPurchase.
		dialog.dismiss();
		// Sets the fetching message on the shared progress dialog again before showing it.
		mFetchProgressDialog.setmMessage(getString(R.string.progress_on_fetching));
		showAuthDialog();
		// The task gets only the activity and fixed arguments, so any order data it needs must
		// come from the bridges below.
		executeRequest(new PurchaseRegularTask(this, "", 0, ""));
	}

	/**
	 * 访问网络成功
	 */
	private void onPurchaseSuccess(OrderResult data) {
		// Progress is hidden before the result is handed on, in both the success and the failure
		// path.
		hideAuthDialog();

		ui(new PurchaseSuccessRunnable3(this, data));
	}

	/**
	 * 访问网络错误
	 */
	private void onPurchaseFailure(Result data) {
		hideAuthDialog();
		ui(new PurchaseFailureRunnable2(this, data));
	}

	public void showAuthDialog() {
		// Both show and hide do nothing while the dialog is null.
		if (mFetchProgressDialog != null) {
			mFetchProgressDialog.show();
		}
	}

	public void hideAuthDialog() {
		if (mFetchProgressDialog != null) {
			mFetchProgressDialog.dismiss();
		}
	}

	/**
	 * 服务协议
	 */
	private void readLoanAdvisoryAgreement() {
		// The loan-advisory agreement is sent with the investment period and the plan id, while
		// the other three agreements send only a code.
		fetchLoanContract("loanAdvisoryServiceAgreement", orderDetail.getInvestPeriod(), planId);
	}

	/**
	 * 网站服务条款
	 */
	private void readServiceAgreement() {
		fetchContract("serviceAgreement");
	}

	/**
	 * 风险提示
	 */
	private void readRiskCue() {
		fetchContract("riskcue");
	}

	/**
	 * 债权转让协议
	 */
	private void readAssignmentAgreement() {
		fetchContract("assignmentOfRegularAgreement");
	}

	/**
	 * 获取协议
	 */
	private void fetchContract(String code) {
		mFetchProgressDialog.show();
		// The three general agreements differ only in the code string passed here.
		executeRequest(new FetchContractTask(this, "", 0, "", code));
	}

	/**
	 * 解析协议
	 */
	private void onContractFetched(ContractEntity data) {
		// The fetched contract is handed to a runnable for display; no parsing happens in this
		// method.
		ui(new ShowContractRunnable(this, data));
	}

	/**
	 * 获取协议失败
	 */
	private void onContractFailure(Result data) {
		ui(new FetchContractFailureRunnable(this, data));
	}

	/**
	 * 阅读投资服务协议
	 */
	private void fetchLoanContract(String code, String planDuration, String loanId) {
		mFetchProgressDialog.show();
		executeRequest(new FetchPrepurchaseContractTask(this, "", 0, "", code, planDuration, loanId));
	}

	// Bridges for the request and UI tasks of this screen.
	public static OrderDetailEntity getOrderDetail(RegularEnsurePurchase activity) {
		return activity.orderDetail;
	}

	/**
	 * Like the getter above, each bridge below reads or writes one private field, or forwards to
	 * one private method, of the given activity.
	 */
	public static InterestTicket getInterestTicket(RegularEnsurePurchase activity) {
		return activity.interestTicket;
	}

	public static CashCouponEntity getCashCoupon(RegularEnsurePurchase activity) {
		return activity.cashCoupon;
	}

	public static String getPlanId(RegularEnsurePurchase activity) {
		return activity.planId;
	}

	public static String getLoanId(RegularEnsurePurchase activity) {
		return activity.loanId;
	}

	public static String getScatteredRate(RegularEnsurePurchase activity) {
		return activity.scatteredRate;
	}

	public static String getPurchaseMoney(RegularEnsurePurchase activity) {
		return activity.purchaseMoney;
	}

	public static String getPendingAmount(RegularEnsurePurchase activity) {
		return activity.pendingAmount;
	}

	/**
	 * The only assignment of pendingAmount; getPendingAmount returns null until this runs.
	 */
	public static void setPendingAmount(RegularEnsurePurchase activity, String pendingAmount) {
		activity.pendingAmount = pendingAmount;
	}

	/**
	 * The only caller of purchase(). It must run after showPasswordDialog, so that the dialog is
	 * non-null.
	 */
	public static void submitPurchase(RegularEnsurePurchase activity) {
		activity.purchase();
	}

	public static void onPurchaseSucceeded(RegularEnsurePurchase activity, OrderResult data) {
		activity.onPurchaseSuccess(data);
	}

	public static void onPurchaseFailed(RegularEnsurePurchase activity, Result data) {
		activity.onPurchaseFailure(data);
	}

	public static void showContract(RegularEnsurePurchase activity, ContractEntity data) {
		activity.onContractFetched(data);
	}

	public static void onContractFailed(RegularEnsurePurchase activity, Result data) {
		activity.onContractFailure(data);
	}

}
