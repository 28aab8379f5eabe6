/*
 * Shows the detail screen for one regular investment order and lets the user act on it. At
 * creation a loading dialog opens and an order-detail request is queued, and the first returned
 * order is stored in orderDetail before a follow-up step is posted. renderOrderDetail fills in
 * rates, amounts, dates and status-specific labels and buttons. Clicks toggle four collapsible
 * panels, start a transfer application, or request a contract, a transfer cancellation or a
 * customer service chat. Request tasks and UI runnables are given this activity, and they reach
 * its private fields and callbacks through the public static forwarders.
 */
package com.tormenex.licai.ui.account.order;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.entity.LoanPeopleDetail;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.OrderDetailEntity;
import com.tormenex.licai.entity.OrderDetailResult;
import com.tormenex.licai.entity.OtherAssest;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.BondAttornApplyActivity;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.math.BigDecimal;

import unnamed.OrderDetailTask;
import unnamed.MeiqiaTask7;
import unnamed.MeiqiaStarter;
import unnamed.ConversationStarter;
import unnamed.NewMessageReceiver3;
import unnamed.BondAttornTask;
import unnamed.ApplySuccessHandler;
import unnamed.ApplyFailureHandler;
import unnamed.LoanPeopleDetailLoader;
import unnamed.LoanPeopleDetailFailureHandler;
import unnamed.LoanPeopleDetailTask;
import unnamed.LoanPeopleDetailUpdater;
import unnamed.DetailFailureReporter;
import unnamed.ContractTask;
import unnamed.ContractDisplayer;
import unnamed.ContractFailureHandler;

/**
 * A single click listener serves all nine views registered in contentView, and onClick tells them
 * apart by view id.
 */
public class RegulerOrderDetailActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * The extra carries a Serializable OtherAssest, which supplies both the order id and the
	 * coupon rate raise.
	 */
	public static final String EXTRA_ORDERID_ITEM = "com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity.EXTRA_ORDERID_ITEM";

	/**
	 * This is a plain order id string. It is read after the item extra, so it wins when both are
	 * present.
	 */
	public static final String EXTRA_ORDERID = "com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity.EXTRA_ORDERID";

	public static final String EXTRA_ORDERID_STATE = "com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity.EXTRA_ORDERID_STATE";


	private AQuery query;

	/**
	 * onClick negates this flag and passes the new value to setRateDetailVisible, which stores it
	 * and updates the panel. The other three flags follow the same pattern with their own setters.
	 */
	private boolean rateDetailExpanded = false;

	private boolean assignDetailExpanded = false;

	private boolean interestDetailExpanded = false;

	private boolean contractDetailExpanded = false;

	/**
	 * A thin font loaded once in contentView and set directly on the paint of the rate, period,
	 * profit and status texts.
	 */
	private Typeface typeface;

	/**
	 * Stays null unless the launching intent carried EXTRA_ORDERID_ITEM.
	 */
	private OtherAssest orderItem;

	private String orderId;

	/**
	 * Created lazily by showLoading and shared by the order-detail, contract and transfer-cancel
	 * requests.
	 */
	private ProgressDialog loadingDialog;

	private String statusText;

	/**
	 * Null until the first detail response arrives. The apply button reads it in onClick.
	 */
	private OrderDetailEntity orderDetail;

	/**
	 * Defaults to "0" and is replaced only by the item extra. renderOrderDetail uses its own local
	 * of the same name, taken from the order, not this field.
	 */
	private String couponsRateRises = "0";
	
	/**
	 * A separate dialog for the customer service lookup, so its show and dismiss calls do not
	 * touch loadingDialog.
	 */
	private ProgressDialog processingDialog;

	/**
	 * Each static method forwards to one private field or callback, so classes that receive this
	 * activity can use them.
	 */
	public static String getOrderId(RegulerOrderDetailActivity activity) {
		return activity.orderId;
	}

	/**
	 * Sends a failed order-detail Result to onOrderDetailFailed.
	 */
	public static void handleResult(RegulerOrderDetailActivity activity, Result result) {
		activity.onOrderDetailFailed(result);
	}

	public static void handleContract(RegulerOrderDetailActivity activity, ContractEntity entity) {
		activity.onContractLoaded(entity);
	}

	/**
	 * Sends loaded creditor details to renderHeaderInfo, which posts them onto the creditor panel.
	 */
	public static void handleLoanPeopleDetail(RegulerOrderDetailActivity activity, LoanPeopleDetail detail) {
		activity.renderHeaderInfo(detail);
	}

	public static void handleMeiqia(RegulerOrderDetailActivity activity, MeiqiaEntity entity) {
		activity.onMeiqiaLoaded(entity);
	}

	public static void handleOrderDetail(RegulerOrderDetailActivity activity, OrderDetailEntity entity) {
		activity.renderOrderDetail(entity);
	}

	public static void handleOrderDetailResult(RegulerOrderDetailActivity activity, OrderDetailResult result) {
		activity.onOrderDetailLoaded(result);
	}

	public static void handleLoading(RegulerOrderDetailActivity activity, boolean visible) {
		activity.showLoading(visible);
	}

	public static String getCouponsRateRises(RegulerOrderDetailActivity activity) {
		return activity.couponsRateRises;
	}

	public static void handleLoanPeopleFailure(RegulerOrderDetailActivity activity, Result result) {
		activity.onLoanPeopleDetailFailed(result);
	}

	public static OrderDetailEntity getOrderDetail(RegulerOrderDetailActivity activity) {
		return activity.orderDetail;
	}

	public static void handleContractResult(RegulerOrderDetailActivity activity, Result result) {
		activity.onContractFailed(result);
	}

	public static AQuery getQuery(RegulerOrderDetailActivity activity) {
		return activity.query;
	}

	/**
	 * Sends a failed customer service Result to onMeiqiaFailed, which still opens a conversation.
	 */
	public static void handleMessageMarked(RegulerOrderDetailActivity activity, Result result) {
		activity.onMeiqiaFailed(result);
	}

	/**
	 * This is the success path of the transfer cancel request.
	 */
	public static void handleAssignCancelResult(RegulerOrderDetailActivity activity, Result result) {
		activity.onAssignCancelSucceeded(result);
	}

	/**
	 * This is the failure path of the transfer cancel request.
	 */
	public static void handleAssignResult(RegulerOrderDetailActivity activity, Result result) {
		activity.onAssignCancelFailed(result);
	}

	/**
	 * Nothing is restored from savedInstanceState, so every creation, including recreation, loads
	 * the order again.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initContext();
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_regular_order_detail);

		query = new AQuery(this);

		// getOrderId returns whatever orderId holds, so these intent reads decide which order
		// every request task sees.
		if(getIntent().hasExtra(EXTRA_ORDERID_ITEM)){
			orderItem = (OtherAssest)getIntent().getSerializableExtra(EXTRA_ORDERID_ITEM);
			orderId = orderItem.getOrderId();
			couponsRateRises = orderItem.getCouponsRateRises();
		}

		// Example: an item with id "A" plus EXTRA_ORDERID "B" leaves orderId as "B", while
		// couponsRateRises still comes from the item.
		if(getIntent().hasExtra(EXTRA_ORDERID)){
			orderId = getIntent().getStringExtra(EXTRA_ORDERID);
		}

		query.id(R.id.layout_foreground_change).clicked(this)
		.id(R.id.layout_add_amount).clicked(this)
		.id(R.id.btn_apply).clicked(this)
		.id(R.id.ib_back).clicked(this)
		.id(R.id.layout_assign_detail_head).clicked(this)
		.id(R.id.layout_interest_detail_head).clicked(this)
		.id(R.id.layout_contract_detail_head).clicked(this)
		.id(R.id.btn_cancel_assign).clicked(this)
		.id(R.id.layout_message).clicked(this);
		query.id(R.id.txt_title).text(R.string.order_status_transfer_failed);

		// Typeface.createFromAsset throws if this file is missing from assets.
		typeface = Typeface.createFromAsset(getAssets(), "HelveticaNeueLTW1G-Th.ttf");
		
		query.id(R.id.txt_order_rate).getTextView().getPaint().setTypeface(typeface);
		query.id(R.id.txt_order_rate_unit).getTextView().getPaint().setTypeface(typeface);
		query.id(R.id.txt_title_period).getTextView().getPaint().setTypeface(typeface);
		query.id(R.id.txt_exp_profit).getTextView().getPaint().setTypeface(typeface);
		query.id(R.id.txt_order_status).getTextView().getPaint().setTypeface(typeface);

		// Shows the app-wide unread-message flag as soon as the screen opens.
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
	}

	//1.1获取订单基本信息
	private void initContext(){

		// Also called from onActivityResult, so a reload after a successful transfer application
		// shows the dialog again.
		showLoading(true);

		executeRequest(new OrderDetailTask(this, "TASKID_ORDER_DETAIL", 0, ""));

	}

	/**
	 * Only the first list element is used. An empty list makes get(0) throw
	 * IndexOutOfBoundsException.
	 */
	private void onOrderDetailLoaded(OrderDetailResult rt){
		orderDetail = (OrderDetailEntity) rt.getList().get(0);
		// orderDetail is stored before the follow-up step is posted, so that step can read it
		// through getOrderDetail.
		ui(new LoanPeopleDetailLoader(this));
	}

	private void onOrderDetailFailed(Result result){
		ui(new LoanPeopleDetailFailureHandler(this, result));
	}

	/**
	 * The dialog is built on the first call. After that, a call only shows or dismisses it when
	 * its state changes, so showLoading(true) twice shows it once.
	 */
	private void showLoading(boolean visible){

		if(loadingDialog == null){
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage(getString(R.string.hint_loading));
		}

		if(visible && !loadingDialog.isShowing()){
			loadingDialog.show();
		}else if(!visible && loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}

	}

	//1.2获取原债人信息
	public void getLoanPeopleDetail(){

		executeRequest(new LoanPeopleDetailTask(this, "TASKID_LOAN_PEOPLE_DETAIL", 0, ""));

	}


	/**
	 * Posting to the creditor panel's view runs the updater later on the UI thread, in that view's
	 * message queue.
	 */
	private void renderHeaderInfo(LoanPeopleDetail result) {

		query.id(R.id.layout_loan_people_detail).getView().post(new LoanPeopleDetailUpdater(this , result));

	}

	/**
	 * This failure path dismisses the loading dialog that initContext opened before it posts the
	 * error report.
	 */
	private void onLoanPeopleDetailFailed(Result result) {
		showLoading(false);
		query.id(R.id.layout_loan_people_detail).getView().post(new DetailFailureReporter(this , result));
	}

	private void renderOrderDetail(final OrderDetailEntity order){

		// The status-dependent views are hidden first, so after a reload only the branches below
		// show what the current status needs.
		query.id(R.id.btn_apply).visibility(View.GONE)
		.id(R.id.txt_apply_info).visibility(View.GONE)
		.id(R.id.layout_status_panel).visibility(View.GONE)
		.id(R.id.btn_cancel_assign).visibility(View.GONE);

		// Integer.valueOf throws NumberFormatException for a null or non-numeric status.
		// getStatusText returns null for any status outside 1 to 6.
		statusText = getStatusText(Integer.valueOf(order.getOrderStatus()));

		// An empty or null rate counts as "0", so the BigDecimal constructor does not throw on a
		// missing value.
		BigDecimal annualRate = new BigDecimal(TextUtils.isEmpty(order.getAnnualRate())?"0":order.getAnnualRate());
		BigDecimal couponsRateRises = new BigDecimal(TextUtils.isEmpty(order.getCouponsRateRises())
				?"0":order.getCouponsRateRises());
		BigDecimal adjustRate = new BigDecimal(TextUtils.isEmpty(order.getAdjustRate())?"0":order.getAdjustRate());
		
		// BigDecimal keeps the largest scale of the parts. Example: "8.00" + "0" + "0" gives
		// "8.00", and the regex trims it to "8". "8.05" is left as is because the regex only
		// strips a fraction made entirely of zeros. "8.50" reaches the last branch unchanged.
		BigDecimal totalRate = annualRate.add(couponsRateRises).add(adjustRate);
		if (totalRate.toString().indexOf(".00") != -1) {
			query.id(R.id.txt_order_rate).text(totalRate.toString().replaceAll("\\.0+$", ""));
		} else if(totalRate.toString().indexOf(".0") != -1) {
			query.id(R.id.txt_order_rate).text(totalRate.toString().replaceAll("\\.0+$", ""));
		} else {
			query.id(R.id.txt_order_rate).text(totalRate.toString());
		}
		// The hint shows only the base annual rate, not the total shown above it.
		query.id(R.id.txt_rate_order_detail_hint).text(String.format(getString(R.string.label_rate_order_detail),order.getAnnualRate())+"%");
		// The add-amount row appears when the adjust or coupon rate is a positive number.
		// Otherwise both the row and its rate panel are hidden. A non-numeric value makes
		// Float.valueOf throw.
		if((!TextUtils.isEmpty(order.getAdjustRate()) && !(Float.valueOf(order.getAdjustRate())<=0)) 
			|| (!TextUtils.isEmpty(order.getCouponsRateRises()) && !(Float.valueOf(order.getCouponsRateRises())<=0))){
			query.id(R.id.layout_add_amount).visibility(View.VISIBLE);
		}else{
			query.id(R.id.layout_rate_detail).visibility(View.GONE).id(R.id.layout_add_amount).visibility(View.GONE);
		}
		// Example: coupon "0.5" shows the badge with the formatted label followed by "%". "0" or
		// an empty value hides it.
		if(!TextUtils.isEmpty(order.getCouponsRateRises()) && (Float.valueOf(order.getCouponsRateRises())>0)){
			query.id(R.id.txt_icon_coupons_rate).visibility(View.VISIBLE).text(String.format(getString(R.string.label_coupons_rate_order_list),order.getCouponsRateRises())+"%");
		}else{
			query.id(R.id.txt_icon_coupons_rate).visibility(View.GONE);
		}
		if(!TextUtils.isEmpty(order.getAdjustRate()) && (Float.valueOf(order.getAdjustRate())>0)){
			query.id(R.id.txt_icon_ajust_rate).visibility(View.VISIBLE).text(String.format(getString(R.string.label_adjust_rate_order_list),order.getAdjustRate())+"%");
		}else{
			query.id(R.id.txt_icon_ajust_rate).visibility(View.GONE);
		}
		query.id(R.id.txt_order_status).text(statusText);
		// Status "6" shows the apply button and its info text. The switch below repeats this for
		// case 6.
		if(TextUtils.equals("6", order.getOrderStatus())){
			query.id(R.id.txt_apply_info).visibility(View.VISIBLE).id(R.id.btn_apply).visibility(View.VISIBLE);
		}
		// Statuses "1" and "3" hide the contract row and its info, and every other status shows
		// them.
		if(TextUtils.equals("1", order.getOrderStatus())
				|| TextUtils.equals("3", order.getOrderStatus())){
			query.id(R.id.layout_foreground_change).visibility(View.GONE).id(R.id.layout_foreground_info).visibility(View.GONE);
		}else{
			query.id(R.id.layout_foreground_change).visibility(View.VISIBLE).id(R.id.layout_foreground_info).visibility(View.VISIBLE);
		}
		
		statusText = getStatusText(Integer.valueOf(order.getOrderStatus()));
		query.id(R.id.txt_order_status).text(statusText);
	
		// Money goes through FormatUtil, and the start date is rewritten from yyyy-MM-dd to
		// yyyy/MM/dd.
		query.id(R.id.txt_order_amount).text(FormatUtil.getFormateMoney(order.getInvestAmount()))
		.id(R.id.txt_contact_amount).text(FormatUtil.getFormateMoney(order.getContactAmount()))
		.id(R.id.txt_order_add_time).text(FormatUtil.parseDate(order.getStartDate(), "yyyy-MM-dd", "yyyy/MM/dd"))
		.id(R.id.txt_order_id).text(order.getOrderId())
		.id(R.id.txt_back_mode).text(order.getRepaymentType());
		// Remaining days are preferred. When they are empty or "0", the whole investment period is
		// shown instead.
		if(!TextUtils.isEmpty(order.getRemanDays()) && !TextUtils.equals("0", order.getRemanDays())){
			query.id(R.id.txt_title_period).text(String.format(getString(R.string.order_day), order.getRemanDays()) );
		}else{
			query.id(R.id.txt_title_period).text(String.format(getString(R.string.txt_order_period), order.getInvestPeriod()) );
		}
		query.id(R.id.txt_assign_fee).text(FormatUtil.getFormateMoney(order.getAssignFee()));

		// Each status sets its own date title and date, secondary title, period and profit titles,
		// and profit value. Only cases 1 and 5 show the status panel. Case 1 shows annual interest
		// where the others show expected return. Any status other than 1 to 6 keeps the hidden
		// state set above.
		switch (Integer.valueOf(order.getOrderStatus())) {
		case 1:
			query.id(R.id.txt_apply_info_date_title).text(getString(R.string.expect_date))
			.id(R.id.txt_apply_info_date).text(FormatUtil.parseDate(order.getAssignApplyDate(), "yyyy-MM-dd", "yyyy/MM/dd"))
			.id(R.id.txt_other_title).text(getString(R.string.time_bring_interest))
			.id(R.id.layout_status_panel).visibility(View.VISIBLE)
			.id(R.id.txt_status_other).text(order.getAuditTime())
			.id(R.id.txt_inevst_period_title).text(getString(R.string.investment_term))
			.id(R.id.txt_exp_profit_title).text(getString(R.string.transferable_capital))
			.id(R.id.txt_exp_profit).text(FormatUtil.getFormateMoney(order.getAnnualInterest()));
			break;
		case 2:
			query.id(R.id.txt_apply_info_date_title).text(getString(R.string.ending_date))
			.id(R.id.txt_apply_info_date).text(FormatUtil.parseDate(order.getEndTime(), "yyyy-MM-dd", "yyyy/MM/dd"))
			.id(R.id.txt_other_title).text(getString(R.string.payback_amount))
			.id(R.id.txt_inevst_period_title).text(getString(R.string.investment_term))
			.id(R.id.txt_exp_profit_title).text(getString(R.string.transferable_capital))
			.id(R.id.txt_exp_profit).text(FormatUtil.getFormateMoney(order.getExpectedReturn()));
			break;
		case 3:
			query.id(R.id.txt_apply_info_date_title).text(getString(R.string.cancel_datetime))
			.id(R.id.txt_apply_info_date).text(FormatUtil.parseDate(order.getOrderCancelDate(), "yyyy-MM-dd", "yyyy/MM/dd"))
			.id(R.id.txt_other_title).text(getString(R.string.due_amount))
			.id(R.id.txt_inevst_period_title).text(getString(R.string.period))
			.id(R.id.txt_exp_profit_title).text(getString(R.string.earning_payment))
			.id(R.id.txt_exp_profit).text(FormatUtil.getFormateMoney(order.getExpectedReturn()));
			break;
		case 4:
			query.id(R.id.txt_apply_info_date_title).text(getString(R.string.ending_date))
			.id(R.id.txt_apply_info_date).text(FormatUtil.parseDate(order.getEndTime(), "yyyy-MM-dd", "yyyy/MM/dd"))
			.id(R.id.txt_other_title).text(getString(R.string.payback_amount))
			.id(R.id.txt_inevst_period_title).text(getString(R.string.period))
			.id(R.id.txt_exp_profit_title).text(getString(R.string.earning_payment))
			.id(R.id.txt_exp_profit).text(FormatUtil.getFormateMoney(order.getExpectedReturn()));
			break;
		case 5:
			query.id(R.id.txt_apply_info_date_title).text(getString(R.string.expect_date))
			.id(R.id.txt_apply_info_date).text(FormatUtil.parseDate(order.getAssignApplyDate(), "yyyy-MM-dd", "yyyy/MM/dd"))
			.id(R.id.txt_other_title).text(getString(R.string.ending_date))
			.id(R.id.layout_status_panel).visibility(View.VISIBLE)
			.id(R.id.txt_status_other).text(order.getEndTime())
			.id(R.id.txt_inevst_period_title).text(getString(R.string.period))
			.id(R.id.txt_exp_profit_title).text(getString(R.string.earning_payment))
			.id(R.id.txt_exp_profit).text(FormatUtil.getFormateMoney(order.getExpectedReturn()));
			// The cancel button is shown only when a status-5 order also has applyStatus "1".
			if(TextUtils.equals("1", order.getApplyStatus())){
				query.id(R.id.btn_cancel_assign).visibility(View.VISIBLE);
			}
			break;
		case 6:
			query.id(R.id.txt_apply_info_date_title).text(getString(R.string.return_finish_data))
			.id(R.id.txt_apply_info_date).text(FormatUtil.parseDate(order.getAssignDate(), "yyyy-MM-dd", "yyyy/MM/dd"))
			.id(R.id.txt_other_title).text(getString(R.string.ending_date))
			.id(R.id.txt_status_other).text(order.getEndTime())
			.id(R.id.txt_exp_profit_title).text(getString(R.string.earning_payment))
			.id(R.id.txt_inevst_period_title).text(getString(R.string.period))
			.id(R.id.txt_exp_profit).text(FormatUtil.getFormateMoney(order.getExpectedReturn()));
			query.id(R.id.btn_apply).visibility(View.VISIBLE).id(R.id.txt_apply_info).visibility(View.VISIBLE);
			break;

		}

	}

	/**
	 * Statuses 4 and 6 map to the same string. Any other value returns null.
	 */
	private String getStatusText(int status){

		String result = null;

		switch (status) {
		case 1:
			result = getString(R.string.order_status_exploit);
			break;
		case 2:
			result = getString(R.string.order_status_refund);
			break;
		case 3:
			result = getString(R.string.order_status_has_cancelled);
			break;
		case 4:
			result = getString(R.string.order_status_has_refunded);
			break;
		case 5:
			result =getString(R.string.order_status_under_purchase) ;
			break;
		case 6:
			result =getString(R.string.order_status_has_refunded) ;
			break;
		}

		return result;
	}

	/**
	 * Shows the shared loading dialog before queuing the contract request. The result comes back
	 * through onContractLoaded or onContractFailed.
	 */
	private void requestContract(){
		showLoading(true);
		executeRequest(new ContractTask(this, "", 0, ""));
	}

	private void onContractLoaded(ContractEntity entity){
		ui(new ContractDisplayer(this, entity));
	}

	private void onContractFailed(Result result){
		ui(new ContractFailureHandler(this, result));
	}

	@Override
	public void onClick(View v) {

		// Each panel toggle passes the negated flag to the matching setter, which saves it and
		// updates the views.
		switch (v.getId()) {
		case R.id.layout_add_amount:

			setRateDetailVisible(rateDetailExpanded? false : true);

			break;

		case R.id.btn_apply:
			// A transfer application starts only when isAssign is exactly "Y". Request code 1000
			// is not checked by onActivityResult, which looks only at the result code.
			if(TextUtils.equals("Y", orderDetail.getIsAssign())){
				startActivityForResult(new Intent(this, BondAttornApplyActivity.class)
				.putExtra("com.tormenex.licai.ui.account.BondAttornApplyActivity.EXTRA_ORDER_ITEM", orderDetail) , 1000);
			}else{
				fail(R.string.can_not_attorn);
			}

			break;

		case R.id.layout_contract_detail_head:
			setContractDetailVisible(contractDetailExpanded ? false : true);
			break;
		// Tapping the contract-change row fetches the contract instead of toggling a panel.
		case R.id.layout_foreground_change:
			requestContract();
			break;
		case R.id.layout_assign_detail_head:

			setAssignDetailVisible(assignDetailExpanded ? false : true);

			break;

		case R.id.layout_interest_detail_head:

			setInterestDetailVisible(interestDetailExpanded ? false : true);

			break;
		case R.id.btn_cancel_assign:
			requestAssignCancel();
			break;
		case R.id.ib_back:
			onBackPressed();
			break;
		case R.id.layout_message:
			// The unread flag is cleared and the indicator refreshed before the chat opens, so it
			// already reads as seen.
			WalletApplication.getApplication(this).setHasMessage(false);
			hasMessage(WalletApplication.getApplication(this).isHasMessage());
			
			openMeiqiaChat();
			break;
		}
	}

	/**
	 * When true, the unread marker becomes INVISIBLE and keeps its space while the count is shown.
	 * When false, the marker is shown and the count is GONE.
	 */
	public void hasMessage(boolean visible) {
		query.id(R.id.txt_has_message).visibility((visible == true)?View.INVISIBLE : View.VISIBLE)
		.id(R.id.txt_messages_count).visibility((visible == true) ? View.VISIBLE : View.GONE);
	}

	/**
	 * With no stored mobile number, the chat opens directly. Otherwise the customer service info
	 * is fetched first.
	 */
	private void openMeiqiaChat() {
		String phone = SharedPreferencesUtil.getUserMobile(this);
		if(phone == null || "".equals(phone)){
			Intent intent = new Intent(this,MQConversationActivity.class);
			startActivity(intent);
		}else{
			requestMeiqia();
		}
	}

	// Requests the customer service info for the logged-in user before opening the conversation
	private void requestMeiqia(){
		// This uses the processing dialog, not loadingDialog, so a detail load still running is
		// not dismissed by this request.
		showProcessing(true);
		executeRequest(new MeiqiaTask7(this,
				"", 0, ""));
	}

	/**
	 * The processing dialog is closed before the loaded entity is handed to the UI runnable.
	 */
	private void onMeiqiaLoaded(MeiqiaEntity entity){
		showProcessing(false);
		ui(new MeiqiaStarter(this, entity));
	}

	/**
	 * A failed lookup still hands off to ConversationStarter, so the user is not left without a
	 * chat.
	 */
	private void onMeiqiaFailed(Result result){
		showProcessing(false);
		ui(new ConversationStarter(this));
	}

	private void setInterestDetailVisible(boolean visible){

		this.interestDetailExpanded = visible;

		// The icon points up while the panel is open and down while it is closed. The assign and
		// contract setters follow the same scheme.
		query.id(R.id.layout_interest_detail_panel).visibility(interestDetailExpanded ? View.VISIBLE : View.GONE)
		.id(R.id.txt_hint_show_detail).visibility(interestDetailExpanded ? View.VISIBLE : View.GONE)
		.id(R.id.icon_show_detail).image(interestDetailExpanded ? R.drawable.up : R.drawable.down);

	}

	private void setRateDetailVisible(boolean visible){
		this.rateDetailExpanded = visible;
		query.id(R.id.layout_rate_detail).visibility(rateDetailExpanded ? View.VISIBLE : View.GONE);
	}

	private void setAssignDetailVisible(boolean visible){

		this.assignDetailExpanded = visible;

		query.id(R.id.layout_loan_people_detail).visibility(assignDetailExpanded ? View.VISIBLE : View.GONE)
		.id(R.id.txt_hint_assign_detail).visibility(assignDetailExpanded ? View.VISIBLE : View.GONE)
		.id(R.id.icon_show_assign_detail).image(assignDetailExpanded ? R.drawable.up : R.drawable.down);

	}

	private void setContractDetailVisible(boolean visible){

		this.contractDetailExpanded = visible;

		query.id(R.id.layout_contract_detail_panel).visibility(contractDetailExpanded ? View.VISIBLE : View.GONE)
		.id(R.id.txt_hint_contract_detail).visibility(contractDetailExpanded ? View.VISIBLE : View.GONE).id(R.id.icon_show_contract_detail).image(contractDetailExpanded ? R.drawable.up : R.drawable.down);


	}

	@Override
	protected void onPause() {
		super.onPause();
		// The receiver is registered in onResume and removed here, so new-message broadcasts only
		// reach this screen while it is in the foreground.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(newMessageReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The action string must match the one used by whoever sends the local broadcast.
		LocalBroadcastManager.getInstance(this).registerReceiver(newMessageReceiver, new IntentFilter("new_msg_received_action"));

	}
	/**
	 * The field initializer runs when the activity is constructed, so the receiver exists before
	 * onResume registers it.
	 */
	private BroadcastReceiver newMessageReceiver = new NewMessageReceiver3(this);

	/**
	 * Works like showLoading but uses its own dialog and message. A repeated call with the same
	 * value does nothing.
	 */
	private void showProcessing(boolean visible){

		if(processingDialog == null){
			processingDialog = new ProgressDialog(this);
			processingDialog.setMessage(getString(R.string.layout_processing));
		}

		if(visible && !processingDialog.isShowing()){
			processingDialog.show();
		}else if(!visible && processingDialog.isShowing()){
			processingDialog.dismiss();
		}
	}

	private void requestAssignCancel(){

		showLoading(true);

		// The result comes back through handleAssignCancelResult on success and handleAssignResult
		// on failure, which dismiss the loading dialog shown here.
		executeRequest(new BondAttornTask(this, "TASK_ID_ASSIGN_CANCEL", 0, ""));

	}

	private void onAssignCancelSucceeded(Result result){
		showLoading(false);
		ui(new ApplySuccessHandler(this, result));
	}

	private void onAssignCancelFailed(Result result){
		showLoading(false);
		ui(new ApplyFailureHandler(this, result));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Any result equal to RESULT_CODE_ASSIGN_OK, whatever the request code, reloads the order
		// so the new status is rendered.
		if(resultCode == BondAttornApplyActivity.RESULT_CODE_ASSIGN_OK){
			initContext();
		}
		
	}
	
}
