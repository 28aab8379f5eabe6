/*
 * Shows one order, passed in the launching intent as a serialized Order. It fills a header and
 * then one of three status layouts, chosen by an integer index, setting text and visibility
 * through AQuery. Only the signed layout also requests a loan list; success and failure come back
 * through static bridge methods and are then passed to ui wrapped in LoanListUpdater or
 * DetailFailureHandler. The activity registers with WalletApplication on create and removes itself
 * under the same key on destroy. Any activity result closes it.
 */
package com.tormenex.licai.ui.account.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.Loan;
import com.tormenex.licai.entity.Order;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.TextStyleUtil;
import com.tormenex.licai.views.HBGridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoanListAdapter;
import unnamed.OrderDetailClickListener;
import unnamed.OrderDetailButtonListener;
import unnamed.ReadyLoanListTask;
import unnamed.LoanListUpdater;
import unnamed.DetailFailureHandler;

@SuppressWarnings("deprecation")
public class OrderDetailActivity extends BaseActivity {

	public static final String TAG = "OrderDetailActivity";
	public static final String INTENT_ORDER = "INTENT_ORDER";
	public static final String INTENT_ORDER_INDEX = "INTENT_ORDER_INDEX";
	public static final String ORDER_STATUS_INDEX = "ORDER_STATUS_INDEX";
	/**
	 * Lock-time value that setLockTimeText treats as unlocked; it is compared as a string.
	 */
	public static final String UNLOCK = "0";

	/**订单状态索引：默认值（用于标识非法状态）**/
	public static final int ORDER_STATUS_DEFAULT = -1;
	/**订单状态索引：待付款*/
	public static final int ORDER_STATUS_NON_PAID_INDEX = 1;
	/**订单状态索引：已签约*/
	public static final int ORDER_STATUS_SIGN_INDEX = 2;
	/**订单状态索引：已还款*/
	public static final int ORDER_STATUS_RETURN_MONEY_INDEX = 3;
	/**订单状态索引：已分配*/
	public static final int ORDER_STATUS_ASSIGNED_INDEX = 4;
	/**订单详情*/
	private Order order;
	/**借款列表*/
	private List<Loan> loans;
	/**
	 * Adapter over the loans list. Both are created in initLoanGrid before any loan request can be
	 * made.
	 */
	private QuickAdapter<Loan> loanAdapter;
	/**
	 * AQuery bound to this activity and assigned in contentView. Every bind method uses it, so
	 * contentView must have run before onCreate reaches showStatusView.
	 */
	private AQuery query;
	private int orderIndex;

	@Override
	public void contentView() {
		setContentView(R.layout.activity_order_detail);
		query = new AQuery(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		WalletApplication.getApplication(this).addActivity("OrderDetailActivity", this);
		// getExtras() must be non-null here. This index, not the ORDER_STATUS_INDEX extra, picks
		// the status view: for example, 3 shows the returned layout, while 1 or a missing value
		// (-1) leaves only the header.
		orderIndex = getIntent().getExtras().getInt(INTENT_ORDER_INDEX, -1);
		// The order must be present, because every bind method dereferences it.
		order = (Order) getIntent().getExtras().getSerializable(INTENT_ORDER);

		// initLoanGrid runs before showStatusView because the signed view starts the loan request,
		// so the loan list and its adapter should exist first.
		initLoanGrid();
		initContext();
		showStatusView(orderIndex);
	}

	/** 读取订单状态索引 **/
	private int initContext() {
		// Gives -1 when the extra is missing, which matches ORDER_STATUS_DEFAULT.
		int status = getIntent().getIntExtra(ORDER_STATUS_INDEX, -1);
		return status;
		
	}

	private void showStatusView(int status) {
		// The header is filled for every status, including those that have no branch below.
		bindOrderHeader();
		switch(status) {
		/**已签约*/	
		case ORDER_STATUS_SIGN_INDEX:
			bindSignedView();
			break;
		/**已赎回*/	
		case ORDER_STATUS_RETURN_MONEY_INDEX:
			bindReturnedView();
			break;
		/**已分配没有续投按钮*/
		case ORDER_STATUS_ASSIGNED_INDEX:
			bindAssignedView();
			break;	
		default:
			break;
		}
	}
	
	private void initLoanGrid() {
		setTitle(R.string.order_detail);
		loans = new ArrayList<Loan>();
		loanAdapter = new LoanListAdapter(this, mContext, R.layout.list_item_loan, loans);
		// The grid is looked up by id, so the layout set in contentView must contain hbgridview.
		HBGridView gridView = (HBGridView) findViewById(R.id.hbgridview);
		gridView.setAdapter(loanAdapter);
	}

	/**设置 已签约*/
	private void bindSignedView() {

		// The signed layout shows the invested amount as the large figure, hides the smaller
		// amount line and both sign-choice rows, and shows btnFreeze.
		query.id(R.id.tvSignStatusValue).text(R.string.sign_done);   //已签约
		query.id(R.id.tvInvestTime).text(FormatUtil.getHBDateFormat(order.getInvestDate()));

		// This tvHint text is replaced a few lines below by the hint plus an orange order id, so
		// the text finally shown comes from that later setText and append.
		query.id(R.id.tvHint).text(getString(R.string.order_id_value, order.getOrderId()));
		setLockTimeText(query.id(R.id.tvBonusDate).getTextView(), order.getLockTime());
		query.id(R.id.tvInvestType).text(getString(R.string.orderDetailHint2));
		query.id(R.id.tvInvestAmountCount2).text(FormatUtil.getFormateMoney(order.getInvestAmount())).textColor(getResources().getColor(R.color.amount_font));
		query.id(R.id.tvInvestAmountCount).visibility(View.GONE);
		query.id(R.id.btnFreeze).visibility(View.VISIBLE);
		query.id(R.id.btnThaw).text(R.string.detail_return_money);
		query.id(R.id.llSignChoice).visibility(View.GONE);
		query.id(R.id.llSignChoice2).visibility(View.GONE);
		((TextView) getView(R.id.tvHint)).setText(getString(R.string.orderDetailHint));
		((TextView) getView(R.id.tvHint)).append(TextStyleUtil.getColorSpan(order.getOrderId(),R.color.orange_font, mContext));
		// Only the signed view requests the loan list; returned and assigned orders get no loans
		// from this activity.
		requestOrderDetail();

	}

	/**
	 * Shared by both buttons in the returned view, where btnFreeze is then hidden, so only btnThaw
	 * can be tapped.
	 */
	private View.OnClickListener primaryClickListener = new OrderDetailClickListener(this);

	/**设置 已回款view*/
	private void bindReturnedView() {
		query.id(R.id.llChoice).visibility(View.GONE);
		query.id(R.id.llChoice2).visibility(View.GONE);
		query.id(R.id.tvInvestTime).text(FormatUtil.getHBDateFormat(order.getInvestDate()));

		query.id(R.id.tvSignStatusValue).text(R.string.money_returned);

		query.id(R.id.btnFreeze).text(R.string.return_money).clicked(primaryClickListener).visibility(View.GONE);
		query.id(R.id.btnThaw).text(R.string.detail_return_money).clicked(primaryClickListener);
		setLockTimeText(query.id(R.id.tvBonusDate).getTextView(), order.getLockTime());
		query.id(R.id.tvInvestType).text(getString(R.string.take_Money));    //赎回金额
		// Here the large figure is the order value. The invested amount appears in the sentence
		// below, built from a hint, an orange amount and a currency suffix; setText comes first so
		// that each append builds on fresh text.
		query.id(R.id.tvInvestAmountCount2).text(FormatUtil.getFormateMoney(order.getOrderValue())).textColor(getResources().getColor(R.color.amount_font));
		((TextView) getView(R.id.tvInvestAmountCount)).setText(R.string.orderDetailHint2);
		((TextView) getView(R.id.tvInvestAmountCount)).append(TextStyleUtil.getColorSpan(FormatUtil.getFormateMoney(order.getInvestAmount()), R.color.orange_font, mContext));
		((TextView) getView(R.id.tvInvestAmountCount)).append(getString(R.string.money));
		((TextView) getView(R.id.tvHint)).setText(getString(R.string.orderDetailHint));
		((TextView) getView(R.id.tvHint)).append(TextStyleUtil.getColorSpan(order.getOrderId(),R.color.orange_font, mContext));

	}


	/**设置 已分配view */
	private void bindAssignedView() {
		query.id(R.id.llChoice).visibility(View.GONE);
		query.id(R.id.llChoice2).visibility(View.GONE);
		query.id(R.id.tvInvestTime).text(FormatUtil.getHBDateFormat(order.getInvestDate()));

		// Assigned orders show estimated total income as the large figure and hide the bonus date
		// and the repurchase button. Whether btnFreeze shows is left to updateCreditVisibility.
		query.id(R.id.tvSignStatusValue).text(R.string.assigned_already);
		query.id(R.id.tvInvestType).text(getString(R.string.estimate_total_income));   //预估总收益
		query.id(R.id.tvInvestAmountCount2).text(FormatUtil.getFormateMoney(order.getIncome())).textColor(getResources().getColor(R.color.amount_font));

		query.id(R.id.tvBonusDate).gone();
		query.id(R.id.btnFreeze).text(R.string.detail_return_money);
		query.id(R.id.btnFreeze).clicked(secondaryClickListener);

		query.id(R.id.btnThaw).text(R.string.repurchase).visibility(View.GONE).clicked(secondaryClickListener);
		((TextView) getView(R.id.tvInvestAmountCount)).setText(R.string.orderDetailHint2);
		((TextView) getView(R.id.tvInvestAmountCount)).append(TextStyleUtil.getColorSpan(FormatUtil.getFormateMoney(order.getInvestAmount()), R.color.orange_font, mContext));
		((TextView) getView(R.id.tvInvestAmountCount)).append(getString(R.string.money));
		((TextView) getView(R.id.tvHint)).setText(getString(R.string.orderDetailHint));
		((TextView) getView(R.id.tvHint)).append(TextStyleUtil.getColorSpan(order.getOrderId(),R.color.orange_font, mContext));
		
		// This runs last, so the order's credit flag alone decides whether btnFreeze is visible.
		updateCreditVisibility();
	}

	private void bindOrderHeader() {
		query.id(R.id.tvOrderName).text(order.getFinanceNameMain());
		query.id(R.id.tvDeadline).text(getString(R.string.lock_time, order.getBaseLockPeriod()));
	}

	/** 锁定期文本格式化 **/
	private void setLockTimeText(TextView view, String strLockTime) {
		// TextUtils.equals accepts null, so only the exact string "0" gives the unlocked text.
		// Null or any other value, such as "6", goes to the lock_time_month branch.
		if (TextUtils.equals(strLockTime, UNLOCK)) {
			view.setText(R.string.unlock_desc);
		} else {
			view.setText(getString(R.string.lock_time_month, strLockTime));
		}
	}

	private void requestOrderDetail() {
		executeRequest(new ReadyLoanListTask(this, "", 0, ""));
	}

	/**
	 * These static bridges let other classes call this activity's private callbacks and read its
	 * fields. The start and end hooks they reach do nothing.
	 */
	public static void notifyFetchStart(OrderDetailActivity activity) {
		activity.onFetchStart();
	}

	public static void handleLoanSuccess(OrderDetailActivity activity, QueryResult<Loan> result) {
		activity.showLoans(result);
	}

	public static void handleLoanFailure(OrderDetailActivity activity, Result result) {
		activity.showError(result);
	}

	public static void notifyFetchEnd(OrderDetailActivity activity) {
		activity.onFetchEnd();
	}

	public static Order getOrder(OrderDetailActivity activity) {
		return activity.order;
	}

	public static List<Loan> getLoanList(OrderDetailActivity activity) {
		return activity.loans;
	}

	public static QuickAdapter<Loan> getLoanAdapter(OrderDetailActivity activity) {
		return activity.loanAdapter;
	}

	public static AQuery getQuery(OrderDetailActivity activity) {
		return activity.query;
	}

	private void onFetchStart() {
	}

	private void showLoans(QueryResult<Loan> result) {
		// Loan results are not applied to the grid here; they are wrapped in LoanListUpdater and
		// passed to ui. Failures go the same way through DetailFailureHandler.
		ui(new LoanListUpdater(this, result));
	}

	private void showError(Result result) {
		ui(new DetailFailureHandler(this, result));
	}

	private void onFetchEnd() {
	}

	/**
	 * Set when the instance is built, so it exists before the assigned view attaches it to
	 * btnFreeze and btnThaw.
	 */
	private View.OnClickListener secondaryClickListener = new OrderDetailButtonListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returning result closes this screen, whatever its request or result code.
		onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The event's start and end use the same id and label so they pair up. The order list page
		// uses the same id with a different label.
		StatService.onEventStart(this, "OrderFragmentActivity", "订单详情页面");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, "OrderFragmentActivity", "订单详情页面");
	}
	
	private void updateCreditVisibility() {
		if (order.isCreditFlag()) {
			query.id(R.id.btnFreeze).visibility(View.VISIBLE);
		} else {
			query.id(R.id.btnFreeze).visibility(View.GONE);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the entry under the same key that onCreate registered.
		WalletApplication.getApplication(this).DeleteAcitivity("OrderDetailActivity");
	}
}
